/*
 * Declares the MVP contract for creating and updating a user ticket. The presenter forwards save
 * and update to the model, and the model answers asynchronously through onSaved, onUpdated or
 * onError. The presenter then relays each outcome to the view.
 */
package com.caltevia.app.ui.principal.tickets.usuarios.nuevo

import com.caltevia.app.models.UpdateTicketUsuarioModel
import com.caltevia.app.network.requests.TicketUsuarioRequest

interface Interface {
    interface Presenter {
        fun save(data: TicketUsuarioRequest)
        fun update(data: UpdateTicketUsuarioModel)
        fun onSaved()
        fun onUpdated()
        fun onError(value: String)
    }

    interface View {
        fun ticketSaved()
        fun ticketUpdated()
        fun ticketErrorSaved(value: String)
        fun ticketUpdatedError(value: String)
    }

    interface Model {
        fun save(data: TicketUsuarioRequest)
        fun update(data: UpdateTicketUsuarioModel)
    }
}
