/*
 * Converts the view's numeric month into a zero-padded string, asks the model for expenses for
 * that month and year, and relays the model's result or error message back to the view. It also
 * builds the list of years the view offers for selection. The model gets this presenter at
 * construction so that it can call back into onLoadEgresos and onLoadEgresosError.
 */
package com.caltevia.app.ui.principal.ingresos_egresos.egresos

import com.caltevia.app.models.Egresos
import com.caltevia.app.models.Year
import java.util.Calendar

class EgresosPresenter( view: Interface.View) : Interface.Presenter{

    /**
     * The model receives this presenter so it can report results through onLoadEgresos or
     * onLoadEgresosError.
     */
    private val model: Interface.Model = EgresosModel( this)
    var view: Interface.View = view

    override fun getEgresosData( month: Int, year: Year) {
        // An out-of-range month maps to an empty string, so no request is made and the view gets
        // neither data nor an error.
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
     * Maps 1 to 12 onto two-digit strings, for example 3 gives "03"; every other value, including
     * 0 and 13, gives "".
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
     * Listed newest first, the current year down to 13 years before it, so position 0 is the
     * current year.
     */
    override fun getYears(): List<Year> {
        val years = ArrayList<Year>()
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        years.add( Year( currentYear) )
        years.add( Year( currentYear - 1) )
        years.add( Year( currentYear - 2) )
        years.add( Year( currentYear - 3) )
        years.add( Year( currentYear - 4) )
        years.add( Year( currentYear - 5) )
        years.add( Year( currentYear - 6) )
        years.add( Year( currentYear - 7) )
        years.add( Year( currentYear - 8) )
        years.add( Year( currentYear - 9) )
        years.add( Year( currentYear - 10) )
        years.add( Year( currentYear - 11) )
        years.add( Year( currentYear - 12) )
        years.add( Year( currentYear - 13) )
        return years
    }
}
