/*
 * Makes the Retrofit calls behind the ticket screen: loading tickets, tags and departments, and
 * marking a ticket as attended. Each method builds a client and service, sends
 * AppPreferences.cookie with the request, and enqueues the call. The result goes to the presenter
 * later from the Callback. On Android, Retrofit runs these callbacks on the main thread, so the
 * presenter and the view can update the UI directly. Only status 200 counts as success. Any other
 * code, and any failure, sends a fixed Spanish message to the presenter.
 */
package com.caltevia.app.ui.principal.tickets.usuarios.lista

import com.caltevia.app.models.ListDeptoSpinner
import com.caltevia.app.network.CalteviaRestClient
import com.caltevia.app.network.responses.TagsResponse
import com.caltevia.app.network.responses.TicketUsuarioResponse
import com.caltevia.app.network.services.PropiedadService
import com.caltevia.app.network.services.TicketsService
import com.caltevia.app.utils.AppPreferences
import com.caltevia.app.utils.Utils

import okhttp3.MultipartBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Holds the presenter that receives every result. No request state is kept between calls.
 */
class TicketsUsuariosModel(val presenter: Interface.Presenter) : Interface.Model {
    override fun getTickets() {
        // A new Retrofit instance and service are built for every request.
        val retrofit: Retrofit = CalteviaRestClient.build()!!
        val service: TicketsService = retrofit.create(TicketsService::class.java)
        val responseCall: Call<TicketUsuarioResponse> =
            service.getUsuarioTickets(AppPreferences.cookie)
        responseCall.enqueue(object : Callback<TicketUsuarioResponse> {
            override fun onResponse(
                call: Call<TicketUsuarioResponse>,
                response: Response<TicketUsuarioResponse>
            ) {
                // Only exactly 200 counts as success. For example, a 201 or 204 reply goes to
                // onError.
                if (response.code() == 200) {
                    // A 200 reply is taken to carry a body, and the `!!` throws if it is null.
                    presenter.onLoadTickets(response.body()!!)
                } else {
                    presenter.onError("Ocurrio un error inesperado, contacte a soporte")
                }
            }

            // Retrofit calls onFailure for network errors and for bodies it cannot convert.
            override fun onFailure(call: Call<TicketUsuarioResponse>, t: Throwable) {
                presenter.onError("Ocurrio un error inesperado, contacte a soporte")
            }
        })
    }

    override fun getTags() {
        val retrofit: Retrofit = CalteviaRestClient.build()!!
        val service: TicketsService = retrofit.create(TicketsService::class.java)
        val responseCall: Call<TagsResponse> = service.getTags(AppPreferences.cookie)
        responseCall.enqueue(object : Callback<TagsResponse> {
            override fun onResponse(
                call: Call<TagsResponse>,
                response: Response<TagsResponse>
            ) {
                if (response.code() == 200) {
                    // Tags go to the presenter's onLoadTags, which passes them to the view's
                    // showTags.
                    presenter.onLoadTags(response.body()!!)
                } else {
                    presenter.onError("Ocurrio un error inesperado, contacte a soporte")
                }
            }

            override fun onFailure(call: Call<TagsResponse>, t: Throwable) {
                presenter.onError("Ocurrio un error inesperado, contacte a soporte")
            }
        })
    }

    override fun setAttended(id: Int) {
        val retrofit: Retrofit = CalteviaRestClient.build()!!
        val service: TicketsService = retrofit.create(TicketsService::class.java)
        // The id is sent as a multipart form field named "id", so an id of 42 is sent as "42".
        val requestBuilder: MultipartBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart(
                "id",
                id.toString()
            )
            .build()
        // Profile 6 uses the technician endpoint
        val responseCall: Call<Any> = if (Utils.getDataUser().perfilId==6)
            service.atenderTicketUsuarioTecnico(
                AppPreferences.cookie,
                requestBuilder
            )
        else
            service.atenderTicketUsuario(
                AppPreferences.cookie,
                requestBuilder
            )

        // Both endpoints share this callback. The reply body is ignored, and only the status code
        // is checked.
        responseCall.enqueue(object : Callback<Any> {
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                if (response.code() == 200) {
                    presenter.onSuccessAttended()
                } else {
                    presenter.onError("Ocurrio un error inesperado, contacte a soporte")
                }
            }

            override fun onFailure(call: Call<Any>, t: Throwable) {
                presenter.onError("Ocurrio un error inesperado, contacte a soporte")
            }
        })
    }

    /**
     * Errors from this request go to onLoadErrorLoadingDepartamentos instead of onError, so the
     * fragment shows no toast for them.
     */
    override fun getDepartamentos() {
        val retrofit: Retrofit = CalteviaRestClient.build()!!
        val service: PropiedadService = retrofit.create(PropiedadService::class.java)
        val responseCall: Call<ListDeptoSpinner> =
            service.listaDepartamentos(AppPreferences.cookie)
        responseCall.enqueue(object : Callback<ListDeptoSpinner> {
            override fun onResponse(
                call: Call<ListDeptoSpinner>,
                response: Response<ListDeptoSpinner>
            ) {
                if (response.code() == 200) {
                    presenter.onLoadDepartamentos(response.body()!!)
                } else {
                    presenter.onLoadErrorLoadingDepartamentos("Ocurrio un error inesperado, contacte a soporte")
                }
            }

            override fun onFailure(call: Call<ListDeptoSpinner>, t: Throwable) {
                presenter.onLoadErrorLoadingDepartamentos("Ocurrio un error inesperado, contacte a soporte")
            }
        })
    }
}
