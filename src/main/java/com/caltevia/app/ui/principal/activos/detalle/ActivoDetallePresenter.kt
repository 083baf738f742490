/*
 * Relays between the detail screen and its model without changing anything. View requests go to
 * the model, and the model's asynchronous results and error messages go back to the view.
 */
package com.caltevia.app.ui.principal.activos.detalle

import com.caltevia.app.models.Tickets
import com.caltevia.app.network.responses.ActivoFijoModelShowResponse

class ActivoDetallePresenter(val view: Interface.View) : Interface.Presenter{

    /**
     * The model is given this presenter, so its callbacks land in the on-methods below.
     */
    private val model: Interface.Model = ActivoDetalleModel(this)

    override fun getData(id : Int) {
        model.getData(id)
    }

    override fun onLoadData(data: ActivoFijoModelShowResponse) {
        view.showData(data)
    }

    override fun getTickets(activo_id:Int,total_elements:Int) {
        model.getTickets(activo_id,total_elements)
    }


    override fun onLoadError(value: String) {
        view.onError(value)
    }

    override fun onLoadTickets(data: List<Tickets>) {
        view.showTickets(data)
    }


}
