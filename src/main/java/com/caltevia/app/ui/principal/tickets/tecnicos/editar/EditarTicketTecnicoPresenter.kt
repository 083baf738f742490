/*
 * Passes edit requests from the view to a model it creates itself. It turns the model's success
 * and error callbacks into the matching view calls, adding no logic of its own.
 */
package com.caltevia.app.ui.principal.tickets.tecnicos.editar

import com.caltevia.app.network.requests.TicketTecnicoEditRequest
import java.io.File

class EditarTicketTecnicoPresenter(view: Interface.View): Interface.Presenter {
    var view: Interface.View
    /**
     * The model gets this before init assigns view. It only calls back from asynchronous
     * responses, and by then view is set.
     */
    private var model: Interface.Model = EditarTicketTecnicoModel(this)

    init {
        this.view = view
    }

    override fun updateTicket(data: TicketTecnicoEditRequest, files: List<File>) {
        model.updateTicket(data, files)
    }

    override fun onUpdated() {
        view.updateSuccess()
    }

    override fun onError(value: String) {
        view.updateError(value)
    }

}
