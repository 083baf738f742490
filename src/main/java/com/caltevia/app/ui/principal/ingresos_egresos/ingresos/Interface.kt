/*
 * Defines the contract for the income screen: the View asks the Presenter, the Presenter calls the
 * Model, and the Model reports back through the Presenter's onLoad callbacks, which the Presenter
 * relays to the View's show methods.
 */
package com.caltevia.app.ui.principal.ingresos_egresos.ingresos

import com.caltevia.app.models.Dep
import com.caltevia.app.models.Ingresos
import com.caltevia.app.models.Year

interface Interface {
    interface Presenter {
        fun getIngresosData(month: Int, year: Year)
        fun onLoadIngresos(data: Ingresos)
        fun onLoadIngresosError(data: String)
        fun getDetalleUnidad(id: Int)
        fun onLoadDetalleUnidad(data: Dep)
        fun onLoadErrorDetalleUnidad(text: String)
        fun getYears(): List<Year>
    }
    interface Model {
        fun getIngresosData(month: String, year: Year)
        fun getDetalleUnidad(id:Int)
    }
    interface View {
        fun showIngresosData(data: Ingresos)
        fun showError(data: String)
        fun showDetalleUnidad(data: Dep)
        fun showErrorDetalleUnidad(text: String)
    }
}
