/*
 * Relays between the two sides: it forwards view requests to the ChatTecnicosModel it creates with
 * itself as callback target, and forwards each model result unchanged to the matching view method.
 * It keeps no state of its own.
 */
package com.caltevia.app.ui.principal.tickets.tecnicos.chat

import com.caltevia.app.models.ChatGeneral
import com.caltevia.app.network.requests.ChatTecnicoNuevoRequest

class ChatTecnicosPresenter(val view: Interface.View) : Interface.Presenter {
    val model: Interface.Model = ChatTecnicosModel(this)

    override fun getChats(contacto_id: Int) {
        model.getChats(contacto_id)
    }

    override fun onLoadChat(chats: List<ChatGeneral>) {
        view.showChat(chats)
    }

    override fun sendMessage(data: ChatTecnicoNuevoRequest) {
        model.sendMessage(data)
    }

    override fun onMessageSended() {
        view.messageSendSuccess()
    }

    override fun onError(value: String) {
        view.onError(value)
    }
}
