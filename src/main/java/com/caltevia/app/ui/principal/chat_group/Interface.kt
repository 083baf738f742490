/*
 * Defines the view, presenter and model roles for the group chat: the view calls presenter
 * requests, the presenter calls the model, and the model reports back through the presenter's
 * on-methods, which in turn call the view.
 */
package com.caltevia.app.ui.principal.chat_group

import com.caltevia.app.models.ChatData
import com.caltevia.app.models.ChatGeneral
import com.caltevia.app.network.requests.MessageRequest

interface Interface {
    interface View {
        fun showChats(chats: List<ChatGeneral>)
        fun showError(value : String)
        /**
         * Receives the same ChatData passed to sendMessage, not data returned by the server.
         */
        fun mensajeEnviado(message: ChatData)
    }

    interface Presenter {
        fun getChats()
        fun onLoadChat(chats: List<ChatGeneral>)
        fun onLoadError(value : String)
        fun sendMessage(data: MessageRequest, message: ChatData)
        /**
         * Called only after a 200 reply to sendMessage, with the message object given to that
         * call.
         */
        fun onSendMessage(message: ChatData)
    }

    interface Model {
        fun getChats()
        fun sendMessage(data: MessageRequest, message: ChatData)
    }
}
