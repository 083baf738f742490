/*
 * Fetches a department's contracts for one year and the content of one receipt, building a
 * Retrofit client and service for each request and sending the stored cookie. Both calls are
 * asynchronous, and their results go back only through the presenter's onLoadContratos,
 * onLoadComprobante or onError. Retrofit on Android runs these callbacks on the main thread, so
 * the presenter can hand results straight to the view.
 */
package com.caltevia.app.ui.principal.expedientes.contratos

import com.caltevia.app.network.CalteviaRestClient
import com.caltevia.app.network.responses.ContratosResponse
import com.caltevia.app.network.services.HomeService
import com.caltevia.app.utils.AppPreferences
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ContratosModel (val presenter: Interface.Presenter) : Interface.Model {
    override fun getData(departamentoId: Int, anio: Int) {

        //Create instance of Retrofit
        val retrofit = CalteviaRestClient.build()!!
        //Create object of service
        val service = retrofit.create(HomeService::class.java)

        service.getContratos(AppPreferences.cookie, departamentoId, anio).enqueue(object : Callback<ContratosResponse> {
            override fun onResponse(call: Call<ContratosResponse>, response: Response<ContratosResponse>) {
                // Only status 200 counts as success, so any other code, even another 2xx, gets the
                // generic error; a 200 with no body throws here.
                if (response.code()==200){
                    val contratosResponse = response.body()!!
                    presenter.onLoadContratos(contratosResponse)
                }
                else{
                    presenter.onError("Ocurrio un error inesperado, contacte a soporte")
                }
            }
            override fun onFailure(call: Call<ContratosResponse>, t: Throwable) {
                // Network or parsing failures get the same message as a bad status, and the
                // Throwable is dropped.
                presenter.onError("Ocurrio un error inesperado, contacte a soporte")
            }
        })
    }

    override fun getComprobante(contratoId: Int) {
        //Create instance of Retrofit
        val retrofit = CalteviaRestClient.build()!!
        //Create object of service
        val service = retrofit.create(HomeService::class.java)

        service.getContratoPDF(AppPreferences.cookie, contratoId).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                if (response.code()==200){
                    val contratoResponse = response.body()!!
                    // Reads the whole body into a string, which the view then shows as HTML.
                    presenter.onLoadComprobante(contratoResponse.string())
                }
                else{
                    presenter.onError("Ocurrio un error inesperado, contacte a soporte")
                }
            }
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                presenter.onError("Ocurrio un error inesperado, contacte a soporte")
            }
        })
    }
}
