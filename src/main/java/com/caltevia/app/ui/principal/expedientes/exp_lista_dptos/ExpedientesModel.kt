/*
 * Fetches the department list through Retrofit using the session cookie stored in AppPreferences,
 * and reports the outcome to the presenter asynchronously. HTTP 200 passes the departamentos list
 * on. Any other status, or a network failure, sends a fixed support message instead.
 */
package com.caltevia.app.ui.principal.expedientes.exp_lista_dptos

import com.caltevia.app.network.CalteviaRestClient
import com.caltevia.app.network.responses.DepartamentosResponse
import com.caltevia.app.network.services.HomeService
import com.caltevia.app.utils.AppPreferences

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ExpedientesModel(expedientesPresenter: ExpedientesPresenter) : Interface.Model {
    private val presenter: Interface.Presenter = expedientesPresenter
    override fun getExpedientes() {
        val retrofit = CalteviaRestClient.build()!!
        val service = retrofit.create(HomeService::class.java)

        // enqueue runs the request off the main thread; on Android, Retrofit delivers onResponse
        // and onFailure on the main thread, so the presenter can update views directly.
        service.getDepartamentos(AppPreferences.cookie).enqueue(object : Callback<DepartamentosResponse> {

            //success getting response
            override fun onResponse(call: Call<DepartamentosResponse>, response: Response<DepartamentosResponse>) {
                // Only status 200 counts as success; other 2xx codes such as 204 take the error
                // branch.
                if(response.code() == 200){
                    val events = response.body()!!
                    presenter.onLoadExpedientes(events.departamentos)
                }else{
                    presenter.onLoadExpedientesError("Ocurrio un error inesperado, contacte a soporte")
                }
            }

            //error communicating
            override fun onFailure(call: Call<DepartamentosResponse>, t: Throwable) {
                presenter.onLoadExpedientesError("Ocurrio un error inesperado, contacte a soporte")
            }
        })
    }


}
