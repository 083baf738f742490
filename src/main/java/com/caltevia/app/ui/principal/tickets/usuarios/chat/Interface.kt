/*
 * Declares the three contracts. The view receives results. The presenter takes requests from the
 * view and callbacks from the model. The model performs the load and send requests.
 */
package com.caltevia.app.ui.principal.tickets.usuarios.chat

import com.caltevia.app.models.ChatGeneral

interface Interface{
    interface View{
        fun showChat(chats: List<ChatGeneral>)
        fun messageSendSuccess()
        fun onError(value: String)
    }

    interface Presenter{
        fun getChats(contacto_id: Int)
        fun onLoadChat(chats: List<ChatGeneral>)
        fun sendMessage(contacto_id: Int, message: String)
        fun onMessageSended()
        fun onError(value: String)
    }

    interface Model{
        fun getChats(contacto_id: Int)
        fun sendMessage(contacto_id: Int, message: String)
    }
}
