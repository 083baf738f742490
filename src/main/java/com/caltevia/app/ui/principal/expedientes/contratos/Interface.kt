package com.caltevia.app.ui.principal.expedientes.contratos

import com.caltevia.app.network.responses.ContratosResponse

/**
 * Declares the three roles of the contracts screen: the View asks the Presenter, the Presenter
 * forwards to the Model, and the Model answers through onLoad or onError, which become show calls
 * on the View.
 */
interface Interface {
    interface Model {
        fun getData(departamentoId: Int, anio: Int)
        fun getComprobante(contratoId: Int)
    }
    interface View {
        fun showData(data: ContratosResponse)
        fun showComprobante(value: String)
        fun showError(value: String)
    }

    interface Presenter {
        fun getData(departamentoId: Int, anio: Int)
        fun getComprobante(contratoId: Int)
        fun onLoadContratos(data: ContratosResponse)
        fun onLoadComprobante(value: String)
        fun onError(value: String)
    }
}
