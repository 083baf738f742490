/*
 * Passes chat requests for an access from the view to ChatAccesoModel. It hands the results back
 * to the view unchanged: the loaded messages, a sent confirmation, or an error text.
 */
package com.caltevia.app.ui.principal.control_accesos.chat_accesos

import com.caltevia.app.models.ChatGeneral
import com.caltevia.app.network.requests.ChatAccesoNuevoRequest

class ChatAccesoPresenter(val view: Interface.View) : Interface.Presenter {
    val model: Interface.Model = ChatAccesoModel(this)

    override fun getChats(accesoId: Int) {
        model.getChats(accesoId)
    }

    override fun sendMessage(data: ChatAccesoNuevoRequest) {
        model.sendMessage(data)
    }

    override fun onLoadChat(chats: List<ChatGeneral>) {
        view.showChat(chats)
    }

    override fun onMessageSended() {
        view.messageSendSuccess()
    }

    override fun onError(value: String) {
        view.onError(value)
    }
}
