/*
 * Relays user-ticket save and update requests from the view to the model it creates, and routes
 * the model's asynchronous results back to the view.
 */
package com.caltevia.app.ui.principal.tickets.usuarios.nuevo

import com.caltevia.app.models.UpdateTicketUsuarioModel
import com.caltevia.app.network.requests.TicketUsuarioRequest

class NuevoTicketUsuarioPresenter(var view: Interface.View) : Interface.Presenter {
    /**
     * The model receives this presenter, so its network callbacks land in the on* methods below.
     */
    private val model: Interface.Model = NuevoTicketUsuarioModel(this)

    override fun save(data: TicketUsuarioRequest) {
        model.save(data)
    }

    override fun update(data: UpdateTicketUsuarioModel) {
        model.update(data)
    }

    override fun onSaved() {
        view.ticketSaved()
    }

    override fun onUpdated() {
        view.ticketUpdated()
    }

    /**
     * Errors from both save and update reach the view through ticketErrorSaved.
     */
    override fun onError(value: String) {
        view.ticketErrorSaved(value)
    }
}
