/*
 * Sends the new ticket and fetches the department list over Retrofit, each time with a freshly
 * built client and the stored cookie. Both requests are asynchronous, so their results reach the
 * caller only through the presenter's onSaved, onError or onLoadDepartamentos callbacks.
 */
package com.caltevia.app.ui.principal.tickets.tecnicos.nuevo

import com.caltevia.app.models.ListDeptoSpinner
import com.caltevia.app.network.CalteviaRestClient
import com.caltevia.app.network.requests.TicketTecnicoRequest
import com.caltevia.app.network.services.PropiedadService
import com.caltevia.app.network.services.TicketsService
import com.caltevia.app.utils.AppPreferences

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

class NuevoTicketTecnicoModel(var presenter: Interface.Presenter) : Interface.Model {

    override fun save(data: TicketTecnicoRequest) {
        val retrofit: Retrofit = CalteviaRestClient.build()!!
        (retrofit.create(TicketsService::class.java) as TicketsService)
            .guardarTicketTecnico(AppPreferences.cookie, data)
            .enqueue(object : Callback<Any> {
                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    // Only status 200 counts as success; any other code, including other 2xx
                    // codes, reports the same generic message as a network failure.
                    if (response.code() == 200) {
                        presenter.onSaved()
                    } else {
                        presenter.onError("Ocurrio un error inesperado, contacte a soporte")
                    }
                }

                // Runs when no HTTP response arrives, such as on a connection error; the throwable
                // itself is not passed on.
                override fun onFailure(call: Call<Any>, t: Throwable) {
                    presenter.onError("Ocurrio un error inesperado, contacte a soporte")
                }
            })
    }

    override fun getDepartamentos() {
        val retrofit: Retrofit = CalteviaRestClient.build()!!
        (retrofit.create(PropiedadService::class.java) as PropiedadService)
            .listaDepartamentos(AppPreferences.cookie)
            .enqueue(object : Callback<ListDeptoSpinner> {
                override fun onResponse(
                    call: Call<ListDeptoSpinner>,
                    response: Response<ListDeptoSpinner>
                ) {
                    // Only a 200 response reaches the presenter, and its body becomes the
                    // department list shown by the view.
                    if (response.code() == 200) {
                        presenter.onLoadDepartamentos(response.body()!!)
                    }
                }

                override fun onFailure(call: Call<ListDeptoSpinner>, t: Throwable) {}
            })
    }

}
