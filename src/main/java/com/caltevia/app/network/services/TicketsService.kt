package com.caltevia.app.network.services

import com.caltevia.app.models.FilterTecnicos
import com.caltevia.app.network.requests.BodyById
import com.caltevia.app.network.requests.ChatTecnicoNuevoRequest
import com.caltevia.app.network.requests.TicketTecnicoEditRequest
import com.caltevia.app.network.requests.TicketTecnicoRequest
import com.caltevia.app.network.requests.TicketUsuarioRequest
import com.caltevia.app.network.responses.ChatTecnicosResponse
import com.caltevia.app.network.responses.ChatUsuarioResponse
import com.caltevia.app.network.responses.TagsResponse
import com.caltevia.app.network.responses.TicketUsuarioResponse
import com.caltevia.app.network.responses.TicketsTecnicoResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Every call sends the session as the raw Cookie header value, so callers pass the full cookie
 * string rather than a bearer token. Calls typed Call<Any> leave the reply body untyped, and
 * callers must inspect it themselves. m_updateTicket has two forms: the multipart one carries text
 * fields as a part map plus file parts, and the JSON one carries no files. The update-atendido
 * calls take a raw RequestBody, so the caller fixes both the content type and the encoding.
 * sendMessageUsuario sends the message text as a GET query parameter, which Retrofit URL-encodes.
 * In getTicketsList the filter travels in the body, while total is a path segment, for example
 * "mGetTicketsTecnico/20".
 */
interface TicketsService {

    // Get tickets tags
    @GET("tickets_tags")
    fun getTags(@Header("Cookie") token: String): Call<TagsResponse>

    // 1) Filtros de los tickets de técnico
    @GET("mFiltersTecnicos")
    fun getFilterTecnicos(@Header("Cookie") token: String): Call<Any>

    // 2) Datos de la lista de tickets de técnico
    @GET("m_getTickets")
    fun getTecnicosTickets(@Header("Cookie") token: String): Call<TicketsTecnicoResponse>

    // 3) Nuevo ticket de típo técnico
    @POST("m_guardarTicket")
    fun guardarTicketTecnico(@Header("Cookie") token: String, @Body data: TicketTecnicoRequest): Call<Any>

    // 4) Editar ticket de típo técnico
    @Multipart
    @POST("m_updateTicket")
    fun editarTicketTecnicoMultipart(
        @Header("Cookie") token: String,
        @PartMap data: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part archivos: MutableList<MultipartBody.Part>
    ): Call<Any>

    // 4) Editar ticket de típo técnico
    @POST("m_updateTicket")
    fun editarTicketTecnico(@Header("Cookie") token: String, @Body data: TicketTecnicoEditRequest): Call<Any>

    // 5) Datos de la vista tickets tipo contacto
    @POST("m_ListaContacto")
    fun getUsuarioTickets(@Header("Cookie") token: String): Call<TicketUsuarioResponse>

    // 6) Nuevo ticket de típo contacto
    @POST("m_GuardarContacto")
    fun guardarTicketUsuario(@Header("Cookie") token: String, @Body data: TicketUsuarioRequest): Call<Any>

    // 7) Borrar ticket de tipo tecnico
    @POST("m_borrarTicket")
    fun deleteTicket(@Header("Cookie") token: String, @Body data: BodyById): Call<Any>

    // 8) Actualizar un ticket se atendio
    @POST("tickets/update-atendido")
    fun atenderTicketTecnico(@Header("Cookie") token: String, @Body data: BodyById): Call<Any>

    // 9) Actualizar un ticket se atendio
    @POST("contacto/update-atendido")
    fun atenderTicketUsuario(@Header("Cookie") token: String, @Body body: RequestBody): Call<Any>

    // 9) Actualizar un ticket se atendio
    @POST("contacto/update-atendido-tecnico")
    fun atenderTicketUsuarioTecnico(@Header("Cookie") token: String, @Body body: RequestBody): Call<Any>

    // 10) Mensajes de un ticket de tecnico
    @GET("tickets/msgs-by-ticket/{id}")
    fun getChatTecnico(@Header("Cookie") token: String, @Path("id") id: Int): Call<ChatTecnicosResponse>

    // 11) Almacenar nuevo mensaje chat tecnico
    @POST("m_addMsgTecnicos")
    fun sendMessageTecnico(@Header("Cookie") token: String, @Body data: ChatTecnicoNuevoRequest):
    Call<Any>

    // 12) Mensajes de un ticket de tipo usuario
    @GET("get_msgs_contacto")
    fun getChatusuario(@Header("Cookie") token: String, @Query("id_contacto") id_contacto: Int):
    Call<List<ChatUsuarioResponse>>

    // 13) Almacenar nuevo mensaje chat usuario
    @GET("enviar_msg_contacto")
    fun sendMessageUsuario(
        @Header("Cookie") token: String,
        @Query("id_contacto") id_contacto: Int,
        @Query("mensaje") mensaje: String
    ): Call<Any>

    // 14) Datos de la vista tickets tipo técnico
    @POST("mGetTicketsTecnico/{total}")
    fun getTicketsList(
        @Header("Cookie") token: String,
        @Body data: FilterTecnicos?,
        @Path("total") total: Int
    ):
    Call<TicketsTecnicoResponse>
}
