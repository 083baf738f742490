/*
 * Forwards the list screen's load request to its model, and passes the model's response or error
 * message straight back to the view unchanged.
 */
package com.caltevia.app.ui.principal.activos.lista

import com.caltevia.app.network.responses.ActivosResponse

class ActivosListPresenter(val view: Interface.View) : Interface.Presenter {

    var model: Interface.Model = ActivosListModel(this)

    override fun getData() {
        model.getData()
    }

    override fun onLoadData(data: ActivosResponse) {
        view.showData(data)
    }

    override fun onLoadError(value: String) {
        view.showError(value)
    }
}
