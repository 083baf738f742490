package com.caltevia.app.ui.principal.ingresos_egresos.egresos

import com.caltevia.app.models.Egresos
import com.caltevia.app.models.Year

/**
 * Presenter for egresos: converts the month to its two-digit form before asking the model, and
 * forwards model results to the view.
 */
class EgresosPresenter( view: Interface.View) : Interface.Presenter{

    private val model: Interface.Model = EgresosModel( this)
    var view: Interface.View = view

    override fun getEgresosData( month: Int, year: Year) {
        val searchMonth = convertMonth( month)
        if ( !searchMonth.equals("")) {
            model.getEgresosData( searchMonth, year)
        }
    }

    override fun onLoadEgresos( data: Egresos) {
        view.showEgresosData( data)
    }

    override fun onLoadEgresosError( data: String) {
        view.showError( data)
    }

    /**
     * Zero-pads months 1 to 12, e.g. 3 becomes "03"; any other value maps to "", and
     * getEgresosData then makes no request and reports nothing to the view.
     */
    private fun convertMonth( month: Int) : String {
        return when ( month) {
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

    /**
     * Listed newest first, 2028 down to 2015, so position 0 is 2028.
     */
    override fun getYears(): List<Year> {
        val years = ArrayList<Year>()
        years.add( Year( 2028) )
        years.add( Year( 2027) )
        years.add( Year( 2026) )
        years.add( Year( 2025) )
        years.add( Year( 2024) )
        years.add( Year( 2023) )
        years.add( Year( 2022) )
        years.add( Year( 2021) )
        years.add( Year( 2020) )
        years.add( Year( 2019) )
        years.add( Year( 2018) )
        years.add( Year( 2017) )
        years.add( Year( 2016) )
        years.add( Year( 2015) )
        return years
    }
}
