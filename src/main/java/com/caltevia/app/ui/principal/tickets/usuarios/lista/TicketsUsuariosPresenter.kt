/*
 * Passes calls between the fragment and the model without changing them. Requests such as
 * getTickets and setAttended go to the model. The model's on* callbacks go to the matching View
 * method: for example, onLoadTickets calls showTickets and onSuccessAttended calls ticketAttended.
 */
package com.caltevia.app.ui.principal.tickets.usuarios.lista

import com.caltevia.app.models.ListDeptoSpinner
import com.caltevia.app.network.responses.TagsResponse
import com.caltevia.app.network.responses.TicketUsuarioResponse

class TicketsUsuariosPresenter(var view: Interface.View) : Interface.Presenter {
    /**
     * The model is built during construction and given this presenter, so requests can be made as
     * soon as the constructor returns.
     */
    var model: Interface.Model = TicketsUsuariosModel(this)

    override fun getTickets() {
        model.getTickets()
    }

    override fun onLoadTickets(data: TicketUsuarioResponse) {
        view.showTickets(data)
    }

    override fun getTags() {
        model.getTags()
    }

    override fun onLoadTags(data: TagsResponse) {
        view.showTags(data)
    }

    override fun setAttended(id: Int) {
        model.setAttended(id)
    }

    override fun getDepartamentos() {
        model.getDepartamentos()
    }

    override fun onLoadDepartamentos(departamentos: ListDeptoSpinner) {
        view.showDepartamentosList(departamentos)
    }

    override fun onLoadErrorLoadingDepartamentos(value: String) {
        view.errorLoadingDepartamentos(value)
    }

    /**
     * The view reacts by fetching the ticket list again.
     */
    override fun onSuccessAttended() {
        view.ticketAttended()
    }

    override fun onError(value: String) {
        view.onError(value)
    }
}
