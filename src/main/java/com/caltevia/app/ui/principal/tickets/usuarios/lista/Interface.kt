/*
 * Sets out the three roles of the ticket screen: the View shows results, the Model starts
 * requests, and the Presenter passes requests down and results back up. Each request method
 * returns nothing, and its result arrives later through a callback method.
 */
package com.caltevia.app.ui.principal.tickets.usuarios.lista

import com.caltevia.app.models.ListDeptoSpinner
import com.caltevia.app.network.responses.TagsResponse
import com.caltevia.app.network.responses.TicketUsuarioResponse

interface Interface {
    interface View {
        fun showTickets(data: TicketUsuarioResponse)
        fun showDepartamentosList(departamentos: ListDeptoSpinner)
        fun showTags(data: TagsResponse)
        fun ticketAttended()
        fun onError(value: String)
        /**
         * Failures to load departments come here rather than to onError, so the view can handle
         * them apart from ticket errors.
         */
        fun errorLoadingDepartamentos(value: String)
    }

    interface Model {
        fun getTickets()
        fun getTags()
        fun setAttended(id: Int)
        fun getDepartamentos()
    }

    interface Presenter {
        fun getTickets()
        fun onLoadTickets(data: TicketUsuarioResponse)
        fun getTags()
        fun onLoadTags(data: TagsResponse)
        fun setAttended(id: Int)
        fun getDepartamentos()
        fun onLoadDepartamentos(departamentos: ListDeptoSpinner)
        /**
         * Called by the Model only for department failures. Ticket, tag and attend failures go to
         * onError.
         */
        fun onLoadErrorLoadingDepartamentos(value: String)
        fun onSuccessAttended()
        fun onError(value: String)
    }
}
