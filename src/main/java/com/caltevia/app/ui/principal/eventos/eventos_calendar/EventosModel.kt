/*
 * Runs the event screen's network calls asynchronously through Retrofit and reports each outcome
 * to the presenter. Each method builds a client, creates the service and sends the session cookie
 * from AppPreferences, then enqueues the call. An HTTP 200 passes the parsed body to the matching
 * presenter callback. Any other status code, or a transport failure, sends the same generic error
 * text to showError. Callbacks run later, after the method has already returned, so callers get no
 * direct result.
 */
package com.caltevia.app.ui.principal.eventos.eventos_calendar

import com.caltevia.app.network.CalteviaRestClient
import com.caltevia.app.network.requests.EventHome
import com.caltevia.app.network.requests.EventHomeResponse
import com.caltevia.app.network.responses.EventDetalleResponse
import com.caltevia.app.network.responses.GenericResponse
import com.caltevia.app.network.services.EventoService
import com.caltevia.app.network.services.UserService
import com.caltevia.app.utils.AppPreferences
import com.caltevia.app.utils.ProfilePrecefences

import com.caltevia.app.models.Espacio

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Modelo para obtener la informacion del api de eventos
 */
class EventosModel(var presenter: Interface.Presenter) : Interface.Model {

    /**
     * Asks for the events of the given date at the currently selected property
     * (ProfilePrecefences.propiedad_seleccionada_id). The same fecha is passed back with the data
     * so the view knows which day the events belong to.
     */
    override fun getData(fecha: String) {
        val retrofit = CalteviaRestClient.build()!!
        val service = retrofit.create(UserService::class.java)

        val propiedad_seleccionada_id = ProfilePrecefences.propiedad_seleccionada_id

        val call = service.getEventos(AppPreferences.cookie,  EventHome(fecha, propiedad_seleccionada_id))
        call.enqueue(object : Callback<EventHomeResponse> {
            override fun onResponse(call: Call<EventHomeResponse>, response: Response<EventHomeResponse>) {
                // Only exactly 200 counts as success, so other 2xx codes such as 201 take the
                // error path.
                if (response.code() == 200) {
                    presenter.onLoadData(response.body()!!, fecha)
                } else {
                    presenter.showError("Ocurrio un error inesperado, contacte a soporte")
                }
            }

            // Network or parsing failures land here and show the same message as a non-200 status.
            override fun onFailure(call: Call<EventHomeResponse>, t: Throwable) {
                presenter.showError("Ocurrio un error inesperado, contacte a soporte")
            }
        })
    }

    /**
     * Deletes the event with the given id. On 200 the GenericResponse body is not read, and only
     * onEventDeleted is called.
     */
    override fun deleteEvent(id: Int) {
        val retrofit = CalteviaRestClient.build()!!
        val service: EventoService = retrofit.create(EventoService::class.java)
        val call = service.deleteEvent(AppPreferences.cookie, id)
        call.enqueue(object  : Callback<GenericResponse> {
            override fun onResponse(call: Call<GenericResponse>, response: Response<GenericResponse>) {
                if (response.code() == 200) {
                    presenter.onEventDeleted()
                } else {
                    presenter.showError("Ocurrio un error inesperado, contacte a soporte")
                }
            }

            override fun onFailure(call: Call<GenericResponse>, t: Throwable) {
                presenter.showError("Ocurrio un error inesperado, contacte a soporte")
            }

        })
    }

    /**
     * Fetches one event's detail for the given id and hands the parsed EventDetalleResponse to
     * onLoadEventoById.
     */
    override fun getEventById(id: Int) {
        val retrofit = CalteviaRestClient.build()!!
        val service: EventoService = retrofit.create(EventoService::class.java)
        val call = service.getEventById(AppPreferences.cookie, id)
        call.enqueue(object : Callback<EventDetalleResponse> {
            override fun onResponse(call: Call<EventDetalleResponse>, response: Response<EventDetalleResponse>) {
                if (response.code() == 200) {
                    presenter.onLoadEventoById(response.body()!!)
                } else {
                    presenter.showError("Ocurrio un error inesperado, contacte a soporte")
                }
            }
            override fun onFailure(call: Call<EventDetalleResponse>, t: Throwable) {
                presenter.showError("Ocurrio un error inesperado, contacte a soporte")
            }
        })
    }

    /**
     * Loads the list of Espacio entries and passes it to onLoadEspacios. No date or property
     * filter is sent, only the cookie.
     */
    override fun getEspacios() {
        val retrofit = CalteviaRestClient.build()!!
        val service: EventoService = retrofit.create(EventoService::class.java)
        val call = service.obtenerEspacios(AppPreferences.cookie)
        call.enqueue(object : Callback<List<Espacio>> {

            override fun onResponse(call: Call<List<Espacio>>, response: Response<List<Espacio>>) {
                if (response.code() == 200) {
                    presenter.onLoadEspacios(response.body()!!)
                } else {
                    presenter.showError("Ocurrio un error inesperado, contacte a soporte")
                }
            }

            override fun onFailure(call: Call<List<Espacio>>, t: Throwable) {
                presenter.showError("Ocurrio un error inesperado, contacte a soporte")
            }

        })
    }


}
