/*
 * Fetches an expediente's month data and its per-month concept detail over the network, and
 * reports each outcome to the presenter it was built with. Each call builds its own Retrofit
 * client and HomeService, sends the stored session cookie, and enqueues the request
 * asynchronously, so the methods return before any result arrives. Results come back only through
 * presenter.onLoadData, onLoadDetail or onError; nothing is returned or cached here.
 */
package com.caltevia.app.ui.principal.expedientes.exp_lista_meses

import com.caltevia.app.network.CalteviaRestClient
import com.caltevia.app.network.responses.DetailConceptoResponse
import com.caltevia.app.network.responses.ExpedienteMesesResponse
import com.caltevia.app.network.services.HomeService
import com.caltevia.app.utils.AppPreferences
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ExpedienteMesesModel(var presenter: Interface.Presenter) : Interface.Model {
    override fun getData(propiedadId: Int, departamento_id: Int, anio: Int, mes: Int) {
        val retrofit = CalteviaRestClient.build()!!

        val service = retrofit.create(HomeService::class.java)
        // Only status 200 counts as success. Any other code, including other 2xx codes, and any
        // transport failure produce the same generic error text.
        service.getExpedienteDetalle(AppPreferences.cookie, propiedadId, departamento_id, anio, mes).enqueue(object : Callback<ExpedienteMesesResponse> {
            override fun onResponse(call: Call<ExpedienteMesesResponse>, response: Response<ExpedienteMesesResponse>) {
                if (response.code() == 200) {
                    val item = response.body()!!
                    presenter.onLoadData(item)
                } else {
                    presenter.onError("Ocurrio un error inesperado, contacte a soporte")
                }
            }

            override fun onFailure(call: Call<ExpedienteMesesResponse>, t: Throwable) {

                presenter.onError("Ocurrio un error inesperado, contacte a soporte")
            }
        })
    }

    override fun getDetailByMonth(departamento_id: Int, monthSelected: String, currentMonth: String, year: String) {
        val retrofit = CalteviaRestClient.build()!!

        val service = retrofit.create(HomeService::class.java)
        // Same flow as getData. The month and year strings are forwarded untouched, with no
        // validation or formatting at this layer.
        service.getDetailByMonth(AppPreferences.cookie, departamento_id, monthSelected, currentMonth, year).enqueue(object : Callback<DetailConceptoResponse> {
            override fun onResponse(call: Call<DetailConceptoResponse>, response: Response<DetailConceptoResponse>) {
                if (response.code() == 200) {
                    val item = response.body()!!
                    presenter.onLoadDetail(item)
                } else {
                    presenter.onError("Ocurrio un error inesperado, contacte a soporte")
                }
            }

            override fun onFailure(call: Call<DetailConceptoResponse>, t: Throwable) {
                presenter.onError("Ocurrio un error inesperado, contacte a soporte")
            }
        })
    }
}
