/*
 * Declares Retrofit calls for properties: choosing the selected property, the profile, the
 * department list and detail, and saving news with or without photos. Each sends the session
 * string as the Cookie header.
 */
package com.caltevia.app.network.services

import com.caltevia.app.models.Dep
import com.caltevia.app.models.ListDeptoSpinner
import com.caltevia.app.models.Perfil
import com.caltevia.app.network.requests.PropiedadIdRequest
import com.caltevia.app.network.responses.GenericResponse

import okhttp3.MultipartBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface PropiedadService {

    /**
     * The PropiedadIdRequest object is sent whole as the JSON body.
     */
    @POST("usuarios/set-propiedad-seleccionada")
    fun selecionarPropiedad(
        @Header("Cookie") token: String,
        @Body propiedad_id: PropiedadIdRequest
    ): Call<GenericResponse>

    @GET("m_getProfile")
    fun getAll(@Header("Cookie") token: String) : Call<Perfil>

    @POST("m_ListaDptos")
    fun listaDepartamentos(@Header("Cookie") token: String):Call<ListDeptoSpinner>

    @GET("m_getDptoById/{id}")
    fun getDetalleUnidad(
        @Header("Cookie") token: String,
        @Path("id") id: Int
    ) : Call<Dep>

    /**
     * Each non-null element of fotos becomes its own part, and null elements are skipped. If all
     * are null or the array is empty, OkHttp cannot build the multipart body, so saveNewSinFoto
     * covers the no-photo case with the same query fields. The reply is typed as String.
     */
    @Multipart
    @POST("m_saveNewsNativo")
    fun saveNew(
        @Header("Cookie") token: String,
        @Part fotos: Array<MultipartBody.Part?>,
        @Query("enviar_a") enviar_a: String,
        @Query("enviar_por_correo") enviar_por_correo: Boolean,
        @Query("noticia") noticia: String,
        @Query("propiedad_id") propiedad_id: Int,
        @Query("sender") sender: Int
    ) : Call<String>

    @POST("m_saveNewsNativo")
    fun saveNewSinFoto(
        @Header("Cookie") token: String,
        @Query("enviar_a") enviar_a: String,
        @Query("enviar_por_correo") enviar_por_correo: Boolean,
        @Query("noticia") noticia: String,
        @Query("propiedad_id") propiedad_id: Int,
        @Query("sender") sender: Int
    ) : Call<String>
}
