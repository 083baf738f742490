/*
 * Relays fetch requests from the view to ExpedientesModel and passes its list or error message
 * back to the view unchanged.
 */
package com.caltevia.app.ui.principal.expedientes.exp_lista_dptos

import com.caltevia.app.models.Departamento

class ExpedientesPresenter(private val view: Interface.View) : Interface.Presenter{

    private val model: Interface.Model = ExpedientesModel(this)

    override fun getExpedientes() = model.getExpedientes()

    override fun onLoadExpedientes(data: List<Departamento>) {
        view.showExpedientes(data)
    }

    override fun onLoadExpedientesError(data: String) {
        view.showExpedientesError(data)
    }

}
