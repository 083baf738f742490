/*
 * Sets out the three roles of the expenses screen: the view asks the presenter, the presenter
 * calls the model with a month string, and the model answers through the presenter's onLoad
 * callbacks, which in turn update the view.
 */
package com.caltevia.app.ui.principal.ingresos_egresos.egresos

import com.caltevia.app.models.Egresos
import com.caltevia.app.models.Year

interface Interface {

    interface Model {
        fun getEgresosData( month: String, year: Year)
    }

    interface View {
        fun showEgresosData( data: Egresos)
        fun showError( data: String)
    }

    interface Presenter {
        fun getEgresosData( month: Int, year: Year)
        fun onLoadEgresos( data: Egresos)
        fun onLoadEgresosError( data: String)
        fun getYears(): List<Year>
    }
}
