/*
 * Sits between the income view and IngresosModel: it turns the view's requests into model calls,
 * formatting the month as two digits, and forwards the model's asynchronous results to the view.
 * The view is nullable and every forward uses a safe call, so results that arrive while no view is
 * set are dropped.
 */
package com.caltevia.app.ui.principal.ingresos_egresos.ingresos

import com.caltevia.app.models.Dep
import com.caltevia.app.models.Ingresos
import com.caltevia.app.models.Year
import java.util.Calendar

class IngresosPresenter(val view: Interface.View?): Interface.Presenter {
    private val model: Interface.Model = IngresosModel(this)

    override fun getIngresosData(month: Int, year: Year) {
        val _month = convertMonth(month)
        model.getIngresosData(_month, year)
    }

    /**
     * Pads months 1 to 9 with a leading zero, so 3 becomes "03"; values outside 1 to 12 yield an
     * empty string, which is still passed to the model.
     */
    private fun convertMonth(month: Int): String {
        return when(month) {
            1 -> "01"
            2 -> "02"
            3 -> "03"
            4 -> "04"
            5 -> "05"
            6 -> "06"
            7 -> "07"
            8 -> "08"
            9 -> "09"
            10 -> "10"
            11 -> "11"
            12 -> "12"
            else -> ""
        }
    }

    override fun onLoadIngresos(data: Ingresos) {
        view?.showIngresosData(data)
    }

    override fun onLoadIngresosError(data: String) {
        view?.showError(data)
    }

    override fun getDetalleUnidad(id: Int) {
        // Unlike getIngresosData, the detail request is only started when a view is attached.
        view?.let {
            model.getDetalleUnidad(id)
        }
    }

    override fun onLoadDetalleUnidad(data: Dep) {
        view?.showDetalleUnidad(data)
    }

    override fun onLoadErrorDetalleUnidad(text: String) {
        view?.showErrorDetalleUnidad(text)
    }

    /**
     * Returns 14 entries, newest first: for current year Y the list runs from Y down to Y-13.
     */
    override fun getYears(): List<Year> {
        val years = arrayListOf<Year>()
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)

        years.add(Year(currentYear))
        years.add(Year(currentYear - 1))
        years.add(Year(currentYear - 2))
        years.add(Year(currentYear - 3))
        years.add(Year(currentYear - 4))
        years.add(Year(currentYear - 5))
        years.add(Year(currentYear - 6))
        years.add(Year(currentYear - 7))
        years.add(Year(currentYear - 8))
        years.add(Year(currentYear - 9))
        years.add(Year(currentYear - 10))
        years.add(Year(currentYear - 11))
        years.add(Year(currentYear - 12))
        years.add(Year(currentYear - 13))
        return years
    }

}
