/*
 * Fetches the records shown in notification dialogs from the backend and hands each result to the
 * presenter. Every method builds a Retrofit client, creates the matching service, sends the
 * session cookie from AppPreferences along with the id, and enqueues the call so it runs
 * asynchronously. Only an HTTP 200 reaches the presenter, through the onLoad method paired with
 * that request. Any other status, or a failed call, passes nothing on. The Context given by the
 * caller travels unchanged into the callback and back out to the presenter.
 */
package com.caltevia.app.ui.menu_lateral.notificaciones.dialogs

import android.content.Context
import com.caltevia.app.network.CalteviaRestClient
import com.caltevia.app.network.requests.BodyById
import com.caltevia.app.network.responses.ControlAccesoByIdResponse
import com.caltevia.app.network.responses.EventDetalleResponse
import com.caltevia.app.network.responses.NoticiaModelResponse
import com.caltevia.app.network.responses.TicketTecnicoModelResponse
import com.caltevia.app.network.responses.TicketUsuarioModelResponse
import com.caltevia.app.network.services.ControlAccesoService
import com.caltevia.app.network.services.EventoService
import com.caltevia.app.network.services.NotificationService
import com.caltevia.app.utils.AppPreferences
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

/**
 * The presenter given at construction is the only receiver of results, and
 * DialogsNotificationPresenter creates this model with itself in that role.
 */
class DialogsNotificationModel (val presenter: Interface.Presenter) : Interface.Model {
    override fun getNoticia(id: String, context: Context) {
        // If build() yields null, the !! throws a NullPointerException here, on the caller's
        // thread, before any request is queued.
        val retrofit: Retrofit = CalteviaRestClient.build()!!
        val service = retrofit.create(NotificationService::class.java)
        // The cookie is read when the method runs, so a change to AppPreferences.cookie affects
        // later requests but not ones already queued.
        val callback = service.getNoticia(AppPreferences.cookie, id)
        // enqueue returns at once and the callback fires later, so callers get the result only
        // through the presenter and never from this method.
        callback.enqueue(object : Callback<NoticiaModelResponse?> {
            override fun onResponse(
                call: Call<NoticiaModelResponse?>,
                response: Response<NoticiaModelResponse?>
            ) {
                // Only status 200 is handled, and there is no else branch, so codes such as 401 or
                // 500 end here without calling the presenter.
                when (response.code()) {
                    200 -> {
                        val noticiaResponse: NoticiaModelResponse = response.body()!!
                        // Only the data field of the wrapper is passed on, unlike getEvento, which
                        // forwards the whole response.
                        presenter.onLoadNoticia(noticiaResponse.data, context)
                    }
                }
            }

            // Failures such as no connection or an unparsable body end here, and no presenter
            // method is called.
            override fun onFailure(call: Call<NoticiaModelResponse?>, t: Throwable) {

            }
        })
    }

    override fun getTicketTecnico(id: String, context: Context) {
        val retrofit: Retrofit = CalteviaRestClient.build()!!
        val service = retrofit.create(NotificationService::class.java)
        val callback = service.getTicketTecnico(AppPreferences.cookie, id)
        callback.enqueue(object : Callback<TicketTecnicoModelResponse?> {
            override fun onResponse(
                call: Call<TicketTecnicoModelResponse?>,
                response: Response<TicketTecnicoModelResponse?>
            ) {
                when (response.code()) {
                    200 -> {
                        val ticketResponse: TicketTecnicoModelResponse = response.body()!!
                        // Technical tickets are unwrapped from data as Tickets, the type
                        // onLoadTicketTecnico expects.
                        presenter.onLoadTicketTecnico(ticketResponse.data, context)
                    }
                }
            }

            override fun onFailure(call: Call<TicketTecnicoModelResponse?>, t: Throwable) {

            }
        })
    }

    override fun getTicketUsuario(id: String, context: Context) {
        val retrofit: Retrofit = CalteviaRestClient.build()!!
        val service = retrofit.create(NotificationService::class.java)
        val callback = service.getTicketUsuario(AppPreferences.cookie, id)
        callback.enqueue(object : Callback<TicketUsuarioModelResponse?> {
            override fun onResponse(
                call: Call<TicketUsuarioModelResponse?>,
                response: Response<TicketUsuarioModelResponse?>
            ) {
                when (response.code()) {
                    200 -> {
                        val ticketResponse: TicketUsuarioModelResponse = response.body()!!
                        presenter.onLoadTicketUsuario(ticketResponse.data, context)
                    }
                }
            }

            override fun onFailure(call: Call<TicketUsuarioModelResponse?>, t: Throwable) {

            }
        })
    }

    /**
     * Sends the same getTicketUsuario request as getTicketUsuario. The only difference is that the
     * result goes to onLoadTicketUsuarioAtendido, so the view receives it through
     * showTicketUsuarioAtendido.
     */
    override fun getTicketUsuarioAtendido(id: String, context: Context) {
        val retrofit: Retrofit = CalteviaRestClient.build()!!
        val service = retrofit.create(NotificationService::class.java)
        val callback = service.getTicketUsuario(AppPreferences.cookie, id)
        callback.enqueue(object : Callback<TicketUsuarioModelResponse?> {
            override fun onResponse(
                call: Call<TicketUsuarioModelResponse?>,
                response: Response<TicketUsuarioModelResponse?>
            ) {
                when (response.code()) {
                    200 -> {
                        val ticketResponse: TicketUsuarioModelResponse = response.body()!!
                        presenter.onLoadTicketUsuarioAtendido(ticketResponse.data, context)
                    }
                }
            }

            override fun onFailure(call: Call<TicketUsuarioModelResponse?>, t: Throwable) {

            }
        })
    }

    /**
     * Sends the same getTicketTecnico request as getTicketTecnico, but routes the result to
     * onLoadTicketTecnicoAtendido.
     */
    override fun getTicketTecnicoAtendido(id: String, context: Context) {
        val retrofit: Retrofit = CalteviaRestClient.build()!!
        val service = retrofit.create(NotificationService::class.java)
        val callback = service.getTicketTecnico(AppPreferences.cookie, id)
        callback.enqueue(object : Callback<TicketTecnicoModelResponse?> {
            override fun onResponse(
                call: Call<TicketTecnicoModelResponse?>,
                response: Response<TicketTecnicoModelResponse?>
            ) {
                when (response.code()) {
                    200 -> {
                        val ticketResponse: TicketTecnicoModelResponse = response.body()!!
                        presenter.onLoadTicketTecnicoAtendido(ticketResponse.data, context)
                    }
                }
            }

            override fun onFailure(call: Call<TicketTecnicoModelResponse?>, t: Throwable) {

            }
        })
    }

    override fun getEvento(id: String, context: Context) {
        val retrofit: Retrofit = CalteviaRestClient.build()!!
        val service = retrofit.create(EventoService::class.java)
        // The id arrives as a String and is converted here, so "42" becomes 42. A non-numeric id
        // makes toInt throw NumberFormatException before anything is queued.
        val callback = service.getEventById(AppPreferences.cookie, id.toInt())
        callback.enqueue(object : Callback<EventDetalleResponse?> {
            override fun onResponse(
                call: Call<EventDetalleResponse?>,
                response: Response<EventDetalleResponse?>
            ) {
                when (response.code()) {
                    200 -> {
                        val eventoResponse: EventDetalleResponse = response.body()!!
                        // Unlike the other methods, this one passes the whole EventDetalleResponse
                        // on rather than an inner field.
                        presenter.onLoadEventoById(eventoResponse, context)
                    }
                }
            }

            override fun onFailure(call: Call<EventDetalleResponse?>, t: Throwable) {

            }
        })
    }

    override fun getControlAccesoById(id: Int, context: Context) {
        val retrofit: Retrofit = CalteviaRestClient.build()!!
        val service = retrofit.create(ControlAccesoService::class.java)
        // This is the only request whose id is an Int, and the id is wrapped in BodyById rather
        // than passed as a plain argument.
        val callback = service.getById(AppPreferences.cookie,BodyById(id))
        callback.enqueue(object : Callback<ControlAccesoByIdResponse?> {
            override fun onResponse(
                call: Call<ControlAccesoByIdResponse?>,
                response: Response<ControlAccesoByIdResponse?>
            ) {
                when (response.code()) {
                    200 -> {
                        val response_cAccesoById: ControlAccesoByIdResponse = response.body()!!
                        // Only the control_acceso field of the response reaches the presenter.
                        presenter.onLoadControlAcceso(response_cAccesoById.control_acceso, context)
                    }
                }
            }

            override fun onFailure(call: Call<ControlAccesoByIdResponse?>, t: Throwable) {
            }
        })
    }
}
