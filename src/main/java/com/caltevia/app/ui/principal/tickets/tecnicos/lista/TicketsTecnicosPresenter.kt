/*
 * Connects the technician ticket list view to its model. Each request method hands its arguments
 * to the model unchanged, and each callback passes its data or row position to the matching view
 * method. Requests and their callbacks are not tied together. Several calls can be in flight at
 * once, and their results reach the view in the order the responses arrive.
 */
package com.caltevia.app.ui.principal.tickets.tecnicos.lista

import com.caltevia.app.models.FilterTecnicos
import com.caltevia.app.network.responses.TagsResponse
import com.caltevia.app.network.responses.TicketsTecnicoResponse

class TicketsTecnicosPresenter(view: Interface.View): Interface.Presenter{

    var view: Interface.View
    /**
     * The model is built with this before init sets view. This works because the model only calls
     * back after a network response, by which time view is assigned.
     */
    private var model: Interface.Model = TicketsTecnicosModel(this)

    init {
        this.view = view
    }

    override fun getData() {
        model.getData()
    }

    override fun getTags() {
        model.getTags()
    }

    override fun onLoadTags(data: TagsResponse) {
        view.showTags(data)
    }

    override fun onLoadData(data: TicketsTecnicoResponse) {
        view.showList(data)
    }

    override fun onError(value: String) {
        view.onError(value)
    }

    /**
     * The position passed in is the one that comes back in onUpdated, so the view must not reorder
     * rows while the call is pending.
     */
    override fun updateAtendido(ticketId: Int, position: Int) {
        model.updateAtendido(ticketId, position)
    }

    override fun onUpdated(position: Int) {
        view.ticketUpdated(position)
    }

    /**
     * As with updateAtendido, the position sent here is the one returned through onDeleted.
     */
    override fun deleteTicket(ticketId: Int, position: Int) {
        model.deleteTicket(ticketId, position)
    }

    override fun onDeleted(position: Int) {
        view.ticketDeleted(position)
    }

    override fun getTicketsList(data: FilterTecnicos, total_rows: Int) {
        model.getTicketsList(data, total_rows)
    }

    override fun onLoadTicketsList(data: TicketsTecnicoResponse) {
        view.loadTicketsList(data)
    }

    override fun getFilters() {
        model.getFilters()
    }

    override fun onLoadFilters() {
        view.showFilters()
    }

}
