/*
 * Connects ChatGroupFragment's view interface to ChatGroupModel, forwarding view requests to the
 * model and model callbacks to the view unchanged.
 */
package com.caltevia.app.ui.principal.chat_group

import com.caltevia.app.models.ChatData
import com.caltevia.app.models.ChatGeneral
import com.caltevia.app.network.requests.MessageRequest

class ChatGroupPresenter(var view: Interface.View): Interface.Presenter {

    /**
     * The model is created with this presenter as its callback target, so it must be constructed
     * here before getChats or sendMessage can run.
     */
    var model: Interface.Model = ChatGroupModel(this)

    override fun getChats() {
        model.getChats()
    }

    override fun onLoadChat(chats: List<ChatGeneral>) {
        view.showChats(chats)
    }

    override fun onLoadError(value: String) {
        view.showError(value)
    }

    override fun sendMessage(data: MessageRequest, message: ChatData) {
        model.sendMessage(data, message)
    }

    override fun onSendMessage(message: ChatData) {
        view.mensajeEnviado(message)
    }
}
