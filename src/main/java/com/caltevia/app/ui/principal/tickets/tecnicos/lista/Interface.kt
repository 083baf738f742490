/*
 * Declares the contract of the technician ticket list. Each Presenter request method mirrors a
 * Model method, and each on* callback the model makes matches a View method the presenter forwards
 * to. The view can load the full list, tags, a filtered list and filters, and it can delete a
 * ticket or mark it attended.
 */
package com.caltevia.app.ui.principal.tickets.tecnicos.lista

import com.caltevia.app.models.FilterTecnicos
import com.caltevia.app.network.responses.TagsResponse
import com.caltevia.app.network.responses.TicketsTecnicoResponse

interface Interface {
    interface Model{
        fun getData()
        fun getTags()
        fun getTicketsList(data: FilterTecnicos, total_rows: Int)
        fun getFilters()
        /**
         * position is never sent to the server. It travels through the request and comes back in
         * onDeleted or onUpdated, so the view knows which row to change.
         */
        fun deleteTicket(ticketId: Int, position: Int)
        fun updateAtendido(ticketId: Int, position: Int)
    }

    interface Presenter{
        fun getData()
        fun getTags()
        /**
         * data and total_rows are passed unchanged to the service call. Neither layer checks or
         * changes them.
         */
        fun getTicketsList(data: FilterTecnicos, total_rows: Int)
        fun getFilters()
        fun onLoadData(data: TicketsTecnicoResponse)
        fun onLoadTags(data: TagsResponse)
        fun onLoadTicketsList(data: TicketsTecnicoResponse)
        fun onLoadFilters()
        fun deleteTicket(ticketId: Int, position: Int)
        fun onDeleted(position: Int)
        fun onError(value: String)
        fun updateAtendido(ticketId: Int, position: Int)
        fun onUpdated(position: Int)
    }

    interface View{
        fun showList(data: TicketsTecnicoResponse)
        fun showTags(data: TagsResponse)
        fun loadTicketsList(data: TicketsTecnicoResponse)
        fun showFilters()
        fun ticketDeleted(position: Int)
        fun onError(value: String)
        fun ticketUpdated(position: Int)
    }
}
