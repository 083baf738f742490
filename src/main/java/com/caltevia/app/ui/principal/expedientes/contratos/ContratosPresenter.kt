/*
 * Forwards the view's requests to ContratosModel and passes each result back to the view
 * unchanged. The model is created with this presenter as its target, so every callback returns
 * here.
 */
package com.caltevia.app.ui.principal.expedientes.contratos

import com.caltevia.app.network.responses.ContratosResponse

class ContratosPresenter(val view: Interface.View) : Interface.Presenter {
    private val model: Interface.Model = ContratosModel(this)

    override fun getComprobante(contratoId: Int) {
        model.getComprobante(contratoId)
    }

    override fun getData(departamentoId: Int, anio: Int) {
        model.getData(departamentoId,anio)
    }

    override fun onLoadContratos(data: ContratosResponse) {
        view.showData(data)
    }

    override fun onLoadComprobante(value: String) {
        view.showComprobante(value)
    }

    override fun onError(value: String) {
        view.showError(value)
    }
}
