/*
 * Declares the model, presenter and view contracts for the expediente month screen. The view calls
 * presenter request methods and the presenter forwards them to the model. The model answers
 * through onLoadData, onLoadDetail or onError, and the presenter passes each result to the
 * matching view show method.
 */
package com.caltevia.app.ui.principal.expedientes.exp_lista_meses

import com.caltevia.app.models.ExpedienteMonthDetail
import com.caltevia.app.network.responses.DetailConceptoResponse
import com.caltevia.app.network.responses.ExpedienteMesesResponse
import com.caltevia.app.network.responses.PagosResponse
import java.util.Date

interface Interface {

    interface Model {
        fun getData(propiedadId: Int, departamento_id: Int, anio: Int, mes: Int)
        fun getDetailByMonth(departamento_id: Int, monthSelected: String, currentMonth: String, year: String)
    }

    interface Presenter {
        fun getData(propiedadId: Int, departamento_id: Int, anio: Int, mes: Int)
        fun getMonthDetail(monthName: String, monthDetail: ExpedienteMonthDetail): String
        fun onLoadData(data: ExpedienteMesesResponse)
        fun getDetailByMonth(departamento_id: Int, monthSelected: String, currentMonth: String, year: String)
        fun onLoadDetail(data: DetailConceptoResponse)
        fun onError(value: String)
        /**
         * Answered synchronously through the return value rather than through a view callback.
         */
        fun generateNegatives(pagos: List<PagosResponse>, date: Date): ArrayList<PagosResponse>
    }

    interface View {
        fun showData(data: ExpedienteMesesResponse)
        fun showDetailByMonth(data: DetailConceptoResponse)
        fun showError(value: String)
    }
}
