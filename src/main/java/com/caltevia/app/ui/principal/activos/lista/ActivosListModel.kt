/*
 * Fetches the full asset list from the REST service, using the stored session cookie, and reports
 * the outcome to the presenter given at construction. The call is enqueued, so getData returns at
 * once and the presenter's onLoadData or onLoadError runs later. A new Retrofit service is built
 * on every call.
 */
package com.caltevia.app.ui.principal.activos.lista

import com.caltevia.app.network.CalteviaRestClient
import com.caltevia.app.network.responses.ActivosResponse
import com.caltevia.app.network.services.ActivosService
import com.caltevia.app.utils.AppPreferences
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ActivosListModel (val presenter: Interface.Presenter): Interface.Model {

    override fun getData() {
        val mRestAdapter = CalteviaRestClient.build()!!
        val mActivoService: ActivosService = mRestAdapter.create(ActivosService::class.java)
        val call = mActivoService.getActivos(AppPreferences.cookie)
        call.enqueue(object : Callback<ActivosResponse> {
            override fun onResponse(call: Call<ActivosResponse>, response: Response<ActivosResponse>) {
                // Any status other than 200 is reported with the same generic message as a network
                // failure.
                if (response.code() == 200) {
                    val response = response.body()!!
                    presenter.onLoadData(response)
                } else {
                    presenter.onLoadError("Ocurrio un error inesperado, contacte a soporte")
                }
            }

            override fun onFailure(call: Call<ActivosResponse>, t: Throwable) {
                presenter.onLoadError("Ocurrio un error inesperado, contacte a soporte")
            }
        })
    }
}
