/*
 * Forwards view requests to the model and model results back to the view without changing any
 * data, acting as the middle layer between them.
 */
package com.caltevia.app.ui.principal.tickets.tecnicos.nuevo

import com.caltevia.app.models.ListDeptoSpinner
import com.caltevia.app.network.requests.TicketTecnicoRequest

class NuevoTicketTecnicoPresenter(var view: Interface.View) : Interface.Presenter {

    /**
     * Built with this presenter so that the model's asynchronous callbacks return here.
     */
    private var model: Interface.Model = NuevoTicketTecnicoModel(this)

    override fun save(data: TicketTecnicoRequest) {
        model.save(data)
    }

    override fun onSaved() {
        view.saved()
    }

    override fun onError(value: String) {
        view.error(value)
    }

    override fun getDepartamentos() {
        model.getDepartamentos()
    }

    override fun onLoadDepartamentos(result: ListDeptoSpinner) {
        view.showDepartamentosList(result)
    }

}
