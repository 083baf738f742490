/*
 * Declares Retrofit calls for access control: listing, creating and editing visitor accesses,
 * checking entry and exit, opening devices by PIN or id, QR lookup and the per-access chat. Create
 * and edit each come in two forms on the same path, one multipart with photos and the fields in
 * the query string, one with a JSON body. Every call sends the session string as the Cookie header
 * and returns a Call that runs only when executed or enqueued, and only once.
 */
package com.caltevia.app.network.services

import com.caltevia.app.models.AccesoResponse
import com.caltevia.app.models.DispositivosResponse
import com.caltevia.app.network.requests.BodyById
import com.caltevia.app.network.requests.ChatAccesoNuevoRequest
import com.caltevia.app.network.requests.ControlAccesoEditarRequest
import com.caltevia.app.network.requests.ControlAccesoNuevo
import com.caltevia.app.network.requests.ControlAccesoRequest
import com.caltevia.app.network.responses.ChatAccesosResponse
import com.caltevia.app.network.responses.ControlAccesoByIdResponse
import com.caltevia.app.network.responses.ControlAccesoNuevoResponse
import com.caltevia.app.network.responses.ControlAccesoResponse
import com.caltevia.app.network.responses.GenericStatus

import java.util.ArrayList

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface ControlAccesoService {

    @POST("m_ListaControlAccesos")
    fun getList(
        @Header("Cookie") token: String,
        @Body data: ControlAccesoRequest
    ): Call<ControlAccesoResponse>

    /**
     * Null photo parts are skipped, but OkHttp will not build a multipart body with no parts, so
     * at least one of foto_usuario and foto must be non-null; nuevoSinImagen posts to the same
     * path with a JSON body instead. Each tags and dispositivosPermiso element repeats its key, so
     * tags a and b give tags[]=a&tags[]=b, and an empty list adds nothing.
     */
    @Multipart
    @POST("m_NuevoAccesoNativo")
    fun nuevoConImagen(
        @Header("Cookie") token: String,
        @Part foto_usuario: MultipartBody.Part?,
        @Part foto: MultipartBody.Part?,
        @Query("accesoAutomovil") accesoAutomovil: Boolean,
        @Query("accesoPeatonal") accesoPeatonal: Boolean,
        @Query("apellido_materno_visitante") apellido_materno_visitante: String,
        @Query("apellido_paterno_visitante") apellido_paterno_visitante: String,
        @Query("departamento_id") departamento_id: String,
        @Query("enableNotifications") enableNotifications: Boolean,
        @Query("fechaFin") fechaFin: String,
        @Query("fechaInicio") fechaInicio: String,
        @Query("horaEntrada") horaEntrada: String,
        @Query("horaSalida") horaSalida: String,
        @Query("horarioAccesos") horarioAccesos: Boolean,
        @Query("nombre_visitante") nombre_visitante: String,
        @Query("notas") notas: String,
        @Query("numeroEntradas") numeroEntradas: Int,
        @Query("numeroSalidas") numeroSalidas: Int,
        @Query("placas") placas: String,
        @Query("vigenciaAccesos") vigenciaAccesos: Boolean,
        @Query("vigenciaCalendario") vigenciaCalendario: Boolean,
        @Query("tags[]") tags: ArrayList<String>,
        @Query("dispositivo_id") dispositivo_id: String,
        @Query("dispositivos_permiso[]") dispositivosPermiso: ArrayList<String>,
        @Query("paqueteria") paqueteria: Boolean = false
    ): Call<ControlAccesoNuevoResponse>

    /**
     * Here departamento_id and id are Int, while nuevoConImagen sends departamento_id as a String.
     * The same multipart rule holds: at least one of the two photo parts must be non-null.
     */
    @Multipart
    @POST("m_editAccesoNative")
    fun editarConImagen(
        @Header("Cookie") token: String,
        @Part foto: MultipartBody.Part?,
        @Part firma_digital: MultipartBody.Part?,
        @Query("apellido_materno_visitante") apellido_materno_visitante: String,
        @Query("apellido_paterno_visitante") apellido_paterno_visitante: String,
        @Query("departamento_id") departamento_id: Int,
        @Query("id") id: Int,
        @Query("nombre_visitante") nombre_visitante: String,
        @Query("notas") notas: String,
        @Query("placas") placas: String,
        @Query("enableNotifications") enableNotifications: Boolean,
        @Query("tags[]") tags: ArrayList<String>,
        @Query("dispositivo_id") dispositivo_id: String
    ): Call<Any>

    @POST("m_NuevoAccesoNativo")
    fun nuevoSinImagen(
        @Header("Cookie") token: String,
        @Body data: ControlAccesoNuevo
    ): Call<ControlAccesoNuevoResponse>

    @POST("m_editAccesoNative")
    fun editarSinImagen(
        @Header("Cookie") token: String,
        @Body data: ControlAccesoEditarRequest
    ): Call<Any>

    @POST("m_getControlAcceso")
    fun getById(
        @Header("Cookie") token: String,
        @Body data: BodyById
    ) : Call<ControlAccesoByIdResponse>

    /**
     * The pin is bound to the {pin} segment through a parameter named id, and Retrofit
     * percent-encodes it, so a slash in it becomes %2F instead of a new segment.
     */
    @GET("dispositivosPin/{pin}")
    fun sendPin(
        @Header("Cookie") token: String,
        @Path("pin") id: String
    ): Call<DispositivosResponse>

    /**
     * The scanned id fills one path segment, percent-encoded, so characters such as ? or / stay
     * part of the value.
     */
    @GET("searchCodeQr/{id}")
    fun searchCodeQr(
        @Header("Cookie") token: String,
        @Path("id") id: String
    ): Call<AccesoResponse>

    /**
     * Entry and exit are separate endpoints that share the BodyById body, and both leave the reply
     * untyped as Any.
     */
    @POST("control_accesos/checar-entrada")
    fun setEntrada(
        @Header("Cookie") token: String,
        @Body data: BodyById
    ) : Call<Any>

    @POST("control_accesos/checar-salida")
    fun setSalida(
        @Header("Cookie") token: String,
        @Body data: BodyById
    ) : Call<Any>

    /**
     * Shares its name with NotificationService.openDevice but hits a different endpoint and takes
     * only the device id.
     */
    @GET("m_activaShellyPin")
    fun openDevice(
        @Header("Cookie") token: String,
        @Query("id") id: Int
    ) : Call<GenericStatus>

    /**
     * qr and id fill two path segments in that order, each percent-encoded.
     */
    @GET("registroPluma/{qr}/{id}")
    fun registrarPluma(
        @Header("Cookie") token: String,
        @Path("qr") qr: String,
        @Path("id") id: String
    ) : Call<Any>

    @POST("control_accesos/add-chat")
    fun sendMessageAcceso(
        @Header("Cookie") token: String,
        @Body data: ChatAccesoNuevoRequest
    ) : Call<Any>

    /**
     * contacto_id is always sent as a named RequestBody part, so the body is never empty even when
     * both image parts are null and skipped.
     */
    @Multipart
    @POST("contacto/imagen-evidencia-json")
    fun updateTicketUsuario(
        @Header("Cookie") token: String,
        @Part("contacto_id") contactoId: RequestBody,
        @Part img_evidencia_2: MultipartBody.Part?,
        @Part img_evidencia_3: MultipartBody.Part?
    ): Call<Any>

    @GET("control_accesos/msgs-by-acceso/{id}")
    fun getChatAcceso(
        @Header("Cookie") token: String,
        @Path("id") id: Int
    ) : Call<ChatAccesosResponse>
}
