/*
 * Declares the contracts of the asset list screen. The presenter starts loading through the model
 * and receives its result before handing it to the view.
 */
package com.caltevia.app.ui.principal.activos.lista

import com.caltevia.app.network.responses.ActivosResponse

interface Interface {
    interface Model {
        fun getData()
    }

    interface View {
        fun showData(data: ActivosResponse)
        fun showError(value: String)
    }

    interface Presenter {
        fun getData()
        fun onLoadData(data: ActivosResponse)
        fun onLoadError(value: String)
    }
}
