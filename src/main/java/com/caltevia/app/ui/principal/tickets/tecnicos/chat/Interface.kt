/*
 * Declares the view, presenter and model roles of the chat screen. The presenter's on* methods are
 * called by the model, and the view's methods are called by the presenter. Both getChats methods
 * take the contact id.
 */
package com.caltevia.app.ui.principal.tickets.tecnicos.chat

import com.caltevia.app.models.ChatGeneral
import com.caltevia.app.network.requests.ChatTecnicoNuevoRequest

interface Interface {

    interface View {
        fun showChat(chats: List<ChatGeneral>)
        fun messageSendSuccess()
        fun onError(value: String)
    }

    interface Presenter{
        fun getChats( contacto_id: Int)
        fun onLoadChat(chats: List<ChatGeneral>)
        fun sendMessage(data: ChatTecnicoNuevoRequest)
        fun onMessageSended()
        fun onError(value: String)
    }

    interface Model{
        fun getChats( contacto_id: Int)
        fun sendMessage(data: ChatTecnicoNuevoRequest)
    }

}
