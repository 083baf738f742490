/*
 * Forwards view requests to the model and model results to the view unchanged. It builds its own
 * ChatUsuarioModel at construction and passes itself as the model's callback target.
 */
package com.caltevia.app.ui.principal.tickets.usuarios.chat

import com.caltevia.app.models.ChatGeneral

class ChatUsuarioPresenter(val view: Interface.View): Interface.Presenter{

    val model: Interface.Model = ChatUsuarioModel(this)

    override fun getChats(contacto_id: Int) {
        model.getChats(contacto_id)
    }

    override fun onLoadChat(chats: List<ChatGeneral>) {
        view.showChat(chats)
    }

    override fun sendMessage(contacto_id: Int, message: String) {
        model.sendMessage(contacto_id, message)
    }

    override fun onMessageSended() {
        view.messageSendSuccess()
    }

    override fun onError(value: String) {
        view.onError(value)
    }

}
