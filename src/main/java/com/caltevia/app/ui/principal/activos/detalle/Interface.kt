/*
 * Declares the three contracts of the asset detail screen. The view displays results, and the
 * presenter receives both requests from the view and results from the model. The model only starts
 * requests and returns nothing directly.
 */
package com.caltevia.app.ui.principal.activos.detalle

import com.caltevia.app.models.Tickets
import com.caltevia.app.network.responses.ActivoFijoModelShowResponse

interface Interface {
    interface View {
        fun showData(data: ActivoFijoModelShowResponse)
        fun onError(value: String)
        fun showTickets(data: List<Tickets>)
    }

    interface Presenter {
        fun getData(id : Int)
        fun onLoadData(data: ActivoFijoModelShowResponse)
        fun onLoadError(value: String)
        fun getTickets(activo_id:Int,total_elements:Int)
        fun onLoadTickets(data: List<Tickets>)
    }

    interface Model {
        fun getData(id : Int)
        fun getTickets(activo_id:Int,total_elements:Int)
    }
}
