/*
 * Declares Retrofit calls for the home area: contract payment summaries, receipts as PDF, payment
 * proofs and PayPal records, user pairing by code, departments, news, tags, deposits and the
 * monthly file. Paths that start with a slash resolve from the host root and are not appended to
 * the base URL path. Each call sends the session string as the Cookie header and returns a Call
 * that runs once when executed or enqueued.
 */
package com.caltevia.app.network.services

import com.caltevia.app.network.requests.AddUserRequest
import com.caltevia.app.network.requests.ComprobanteRequest
import com.caltevia.app.network.requests.ContactoRequest
import com.caltevia.app.network.responses.AbonoResponse
import com.caltevia.app.network.responses.CodeResponse
import com.caltevia.app.network.responses.ContratosResponse
import com.caltevia.app.network.responses.DepartamentosResponse
import com.caltevia.app.network.responses.DetailConceptoResponse
import com.caltevia.app.network.responses.ExpedienteMesesResponse
import com.caltevia.app.network.responses.GenericStatus
import com.caltevia.app.network.responses.NoticiasResponse
import com.caltevia.app.network.responses.PaymentResponse
import com.caltevia.app.network.responses.TagsResponse

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface HomeService {

    @POST("/invita_admin")
    fun inviaAdmin(
        @Header("Cookie") token: String,
        @Body data: ContactoRequest
    ): Call<GenericStatus>

    /**
     * Department and year both go as Int query parameters.
     */
    @GET("control/resumen-pagos-departamento")
    fun getContratos(
        @Header("Cookie") token: String,
        @Query("departamento_id") departamentoId: Int,
        @Query("anio") anio: Int
    ): Call<ContratosResponse>

    /**
     * ResponseBody skips JSON conversion, so the caller gets the raw PDF bytes and must close the
     * body after reading it.
     */
    @GET("contrato_pagos/recibo-generico/{id}")
    fun getContratoPDF(
        @Header("Cookie") token: String,
        @Path("id") id: Int
    ): Call<ResponseBody>

    @POST("m_PagarConComprobante")
    fun guardarComprobantePago(
        @Header("Cookie") token: String,
        @Body data: ComprobanteRequest
    ): Call<Any>

    /**
     * validateCode is overloaded: this GET looks up a code in the path, and the POST below pairs a
     * user with a JSON body. Kotlin picks between them by the type of the second argument.
     */
    @GET("/user_code_validation/{code}")
    fun validateCode(
        @Header("Cookie") token: String,
        @Path("code") code: String
    ): Call<CodeResponse>

    @POST("/pairing_user")
    fun validateCode(
        @Header("Cookie") token: String,
        @Body data: AddUserRequest
    ): Call<GenericStatus>

    /**
     * Same path as the body variant, but the fields go in the query string; the photo and the
     * password are parts, so the password stays out of the URL. A null contratoId leaves that key
     * out entirely.
     */
    @Multipart
    @POST("/pairing_user")
    fun validateCodeWithFoto(
        @Header("Cookie") token: String,
        @Part foto: MultipartBody.Part,
        @Query("admin_id") adminId: Int,
        @Query("contrato_id") contratoId: Int?,
        @Query("nombre") nombre: String,
        @Query("apellido_paterno") apellidoPaterno: String,
        @Query("apellido_materno") apellidoMaterno: String?,
        @Query("gender") gender: Int,
        @Query("perfil_id") perfilId: Int,
        @Query("fecha_nacimiento") fechaNacimiento: String,
        @Query("email") email: String,
        @Part("password") password: String,
        @Query("celular") celular: String,
        @Query("notas") notas: String
    ): Call<GenericStatus>

    /**
     * A GET that records a PayPal payment through query parameters. monto is a Double rendered
     * with toString, so 1500 goes out as monto=1500.0 and 99.5 as monto=99.5.
     */
    @GET("pago_paypal")
    fun setPayment(
        @Header("Cookie") token: String,
        @Query("contrato_pago_id") cpId: Int,
        @Query("monto") monto: Double,
        @Query("paymentID") pID: String,
        @Query("notas") notas: String
    ): Call<Any>

    /**
     * The month arguments are Strings, and anio is a String here though getContratos takes it as
     * Int.
     */
    @GET("control/get-pagos-tooltip")
    fun getDetailByMonth(
        @Header("Cookie") token: String,
        @Query("departamento_id") departamento_id: Int,
        @Query("mes_sel") monthSelected: String,
        @Query("mes_pos") currentMonth: String,
        @Query("anio") anio: String
    ): Call<DetailConceptoResponse>

    @GET("m_getDepartamentos")
    fun getDepartamentos(
        @Header("Cookie") token: String
    ): Call<DepartamentosResponse>

    /**
     * tags is sent as one string value, not as a repeated key.
     */
    @GET("m_getNoticias")
    fun getNoticias(
        @Header("Cookie") token: String,
        @Query("tags") tags: String,
    ): Call<NoticiasResponse>

    /**
     * A POST whose only input is the id in the query string; no body is sent.
     */
    @POST("m_VerPago")
    fun validatePayment(
        @Header("Cookie") token: String,
        @Query("id") conceptoId: Int
    ): Call<PaymentResponse>

    @GET("tags_genericos")
    fun getTags(
        @Header("Cookie") token: String,
        @Query("modulo") modulo: String,
    ): Call<TagsResponse>

    /**
     * Both add-abono calls post to the same root path with the same query fields. This one sends
     * no body. The multipart one below adds the receipt file as its only part, so that file must
     * be non-null.
     */
    @POST("/contrato_pagos/add-abono")
    fun createAbonoWithoutImage(
        @Header("Cookie") token: String,
        @Query("contrato_id") contratoId: String,
        @Query("fecha_programada") fechaProgramada: String,
        @Query("monto") monto: String,
        @Query("notas") notas: String
    ): Call<AbonoResponse>

    @Multipart
    @POST("/contrato_pagos/add-abono")
    fun createAbono(
        @Header("Cookie") token: String,
        @Part comprobante: MultipartBody.Part,
        @Query("contrato_id") contratoId: String,
        @Query("fecha_programada") fechaProgramada: String,
        @Query("monto") monto: String,
        @Query("notas") notas: String
    ): Call<AbonoResponse>

    @GET("m_getExpedienteNative")
    fun getExpedienteDetalle(
        @Header("Cookie") token: String,
        @Query("propiedad") propiedad: Int,
        @Query("departamento_id") departamento_id: Int,
        @Query("anio") anio: Int,
        @Query("mes") mes: Int
    ): Call<ExpedienteMesesResponse>

    /**
     * A POST with the id in the path and no body.
     */
    @POST("m_deleteNoticia/{id}")
    fun eliminarNoticia(
        @Header("Cookie") token: String,
        @Path("id") id: Int
    ): Call<Any>
}
