/*
 * Fetches one asset and its tickets from the REST service for the detail screen, and hands each
 * result back to the presenter given at construction. Both methods build a new Retrofit service,
 * send the stored session cookie and enqueue the call. Each method therefore returns at once, and
 * the result arrives later through onLoadData, onLoadTickets or onLoadError. No state is kept
 * between calls, so getData and getTickets can be issued in any order.
 */
package com.caltevia.app.ui.principal.activos.detalle

import com.caltevia.app.network.CalteviaRestClient
import com.caltevia.app.network.responses.ActivoFijoModelShowResponse
import com.caltevia.app.network.responses.ActivoTicketResponse
import com.caltevia.app.network.services.ActivosService
import com.caltevia.app.utils.AppPreferences
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ActivoDetalleModel(val presenter: Interface.Presenter) : Interface.Model {

    override fun getData(id : Int) {
        val mRestAdapter = CalteviaRestClient.build()!!
        val mActivoService: ActivosService = mRestAdapter.create(ActivosService::class.java)
        val call = mActivoService.getActivo(AppPreferences.cookie,id)
        call.enqueue(object : Callback<ActivoFijoModelShowResponse> {
            override fun onResponse(call: Call<ActivoFijoModelShowResponse>, response: Response<ActivoFijoModelShowResponse>) {
                // Only status 200 counts as success. Any other code, including other 2xx codes,
                // reports the generic message instead of data.
                if (response.code() == 200) {
                    val response = response.body()!!
                    presenter.onLoadData(response)
                } else {
                    presenter.onLoadError("Ocurrio un error inesperado, contacte a soporte")
                }
            }

            // Network or conversion failures arrive here. The Throwable is dropped, and the user
            // sees the same message as for a bad status.
            override fun onFailure(call: Call<ActivoFijoModelShowResponse>, t: Throwable) {
                presenter.onLoadError("Ocurrio un error inesperado, contacte a soporte")
            }
        })
    }

    override fun getTickets(activo_id:Int,total_elements:Int){
        val mRestAdapter = CalteviaRestClient.build()!!
        val mActivoService: ActivosService = mRestAdapter.create(ActivosService::class.java)
        val call = mActivoService.getTickets(AppPreferences.cookie,activo_id,total_elements)
        call.enqueue(object : Callback<ActivoTicketResponse> {
            override fun onResponse(call: Call<ActivoTicketResponse>, response: Response<ActivoTicketResponse>) {
                if (response.code() == 200) {
                    val response = response.body()!!
                    // Only the tickets list inside data is forwarded. The rest of the ticket
                    // response is not passed on.
                    presenter.onLoadTickets(response.data.tickets)
                } else {
                    presenter.onLoadError("Ocurrio un error inesperado, contacte a soporte")
                }
            }

            override fun onFailure(call: Call<ActivoTicketResponse>, t: Throwable) {
                presenter.onLoadError("Ocurrio un error inesperado, contacte a soporte")
            }
        })
    }
}
