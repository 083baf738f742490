/*
 * Declares the model, view and presenter contract for the access chat screen. The presenter takes
 * getChats and sendMessage from the view and forwards them to the model. It receives results
 * through onLoadChat, onMessageSended and onError.
 */
package com.caltevia.app.ui.principal.control_accesos.chat_accesos

import com.caltevia.app.models.ChatGeneral
import com.caltevia.app.network.requests.ChatAccesoNuevoRequest

interface Interface {
    interface Model {
        fun getChats(accesoId:Int)
        fun sendMessage(data:ChatAccesoNuevoRequest)
    }

    interface View {
        fun showChat(chats:List<ChatGeneral>)
        fun messageSendSuccess()
        fun onError(value:String)
    }

    interface Presenter {
        fun getChats(accesoId:Int)
        fun sendMessage(data:ChatAccesoNuevoRequest)
        fun onLoadChat(chats:List<ChatGeneral>)
        fun onMessageSended()
        fun onError(value:String)
    }
}
