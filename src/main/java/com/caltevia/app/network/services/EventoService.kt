/*
 * Declares Retrofit calls for events: delete by id, create, fetch one by id and list spaces. Each
 * sends the session string as the Cookie header and returns an unstarted Call.
 */
package com.caltevia.app.network.services

import com.caltevia.app.models.Espacio
import com.caltevia.app.network.requests.EventResponse
import com.caltevia.app.network.responses.EventDetalleResponse
import com.caltevia.app.network.responses.GenericResponse
import com.caltevia.app.network.responses.ResponseMessage

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface EventoService {
    @DELETE("eventos/{id}")
    fun deleteEvent(
        @Header("Cookie") token: String,
        @Path("id") id: Int
    ):Call<GenericResponse>

    @POST("m_createEvent")
    fun crearEvento(
        @Header("Cookie") token: String,
        @Body body: EventResponse
    ): Call<ResponseMessage>

    /**
     * Unlike deleteEvent, the id travels as a query parameter, for example m_eventoById?id=7.
     */
    @GET("m_eventoById")
    fun getEventById(
        @Header("Cookie") token: String,
        @Query("id") id: Int
    ):Call<EventDetalleResponse>

    /**
     * The body is decoded straight into a list of Espacio, with no wrapper object.
     */
    @GET("m_obtenerEspacios")
    fun obtenerEspacios(
        @Header("Cookie") token: String
    ): Call<List<Espacio>>
}
