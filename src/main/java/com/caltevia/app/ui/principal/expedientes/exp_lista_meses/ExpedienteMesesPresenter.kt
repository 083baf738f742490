/*
 * Sits between the expediente month screen and its model. Request methods forward to the model,
 * and the model's callbacks pass straight to the view's show methods. It also has two local
 * helpers that need no network: one turns a Spanish month name into a two-digit month, and one
 * expands a payment list into display entries flagged through pagar and rojo.
 */
package com.caltevia.app.ui.principal.expedientes.exp_lista_meses

import com.google.gson.Gson
import com.caltevia.app.models.ExpedienteMonthDetail
import com.caltevia.app.network.responses.DetailConceptoResponse
import com.caltevia.app.network.responses.ExpedienteMesesResponse
import com.caltevia.app.network.responses.PagosResponse
import java.text.SimpleDateFormat
import java.util.Date

class ExpedienteMesesPresenter(var view: Interface.View) : Interface.Presenter {
    /**
     * The model receives this presenter so that its asynchronous callbacks come back here.
     */
    private var model: Interface.Model = ExpedienteMesesModel(this)

    override fun getData(propiedadId: Int, departamento_id: Int, anio: Int, mes: Int) {
        model.getData(propiedadId, departamento_id, anio, mes)
    }

    /**
     * Matches exact, capitalised Spanish month names, so "Marzo" gives "03". Any other text, such
     * as "marzo", gives an empty string.
     */
    override fun getMonthDetail(monthName: String, monthDetail: ExpedienteMonthDetail): String {
        when (monthName) {
            "Enero" -> return "01"
            "Febrero" -> return "02"
            "Marzo" -> return "03"
            "Abril" -> return "04"
            "Mayo" -> return "05"
            "Junio" -> return "06"
            "Julio" -> return "07"
            "Agosto" -> return "08"
            "Septiembre" -> return "09"
            "Octubre" -> return "10"
            "Noviembre" -> return "11"
            "Diciembre" -> return "12"
        }

        return ""
    }

    override fun onLoadData(data: ExpedienteMesesResponse) {
        view.showData(data)
    }

    override fun getDetailByMonth(departamento_id: Int, monthSelected: String, currentMonth: String, year: String) {
        model.getDetailByMonth(departamento_id, monthSelected, currentMonth, year)
    }

    override fun onLoadDetail(data: DetailConceptoResponse) {
        view.showDetailByMonth(data)
    }

    override fun onError(value: String) {
        view.showError(value)
    }

    /**
     * Each payment is copied through a Gson round trip, so the returned entries can be changed
     * without touching the input list. An unparseable fechaProgramada or monto throws.
     */
    override fun generateNegatives(pagos: List<PagosResponse>, date: Date): ArrayList<PagosResponse> {
        val pagosNew = ArrayList<PagosResponse>()
        for (item in pagos) {
            val dateParse = SimpleDateFormat("yyyy-MM-dd").parse(item.fechaProgramada)
            val gson = Gson()
            val new = gson.toJson(item)
            // Dates parse to local midnight, so if date is the current moment, a payment scheduled
            // for today already counts as earlier. Earlier payments get a negated monto, so "150"
            // becomes "-150.0", and a "- " prefix on the name.
            if (dateParse!!.compareTo(date) < 0) {
                val newOption = gson.fromJson(new, PagosResponse::class.java)
                newOption.monto = (-Math.abs(newOption.monto.toFloat())).toString()
                newOption.pagar = true
                newOption.rojo = true
                newOption.nombreConcepto = "- " + newOption.nombreConcepto
                pagosNew.add(newOption)
            } else if (item.validado == 0) {
                val newOption = gson.fromJson(new, PagosResponse::class.java)
                newOption.pagar = true
                newOption.rojo = true
                pagosNew.add(newOption)
            }

            // This check is independent of the branch above. A validated payment dated before date
            // therefore yields two entries: the negative copy and this one with pagar false.
            if (item.validado == 1) {
                val pagMod = gson.fromJson(new, PagosResponse::class.java)
                pagMod.pagar = false
                pagosNew.add(pagMod)
            }
        }

        return pagosNew
    }
}
