/*
 * Declares Retrofit calls for fixed assets: the list, one asset's edit data and its tickets. Each
 * returns an unstarted Call and sends the caller's token verbatim as the Cookie header.
 */
package com.caltevia.app.network.services

import com.caltevia.app.network.responses.ActivoFijoModelShowResponse
import com.caltevia.app.network.responses.ActivoTicketResponse
import com.caltevia.app.network.responses.ActivosResponse

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface ActivosService {

    /**
     * Kotlin callers that omit json get 1, so the request goes out with ?json=1 unless they pass
     * another value.
     */
    @GET("activos_fijos")
    fun getActivos(
        @Header("Cookie") token: String,
        @Query("json") json: Int = 1
    ): Call<ActivosResponse>

    @GET("activos_fijos/{id}/edit")
    fun getActivo(
        @Header("Cookie") token: String,
        @Path("id") id: Int,
        @Query("json") json: Int = 1
    ): Call<ActivoFijoModelShowResponse>

    @GET("m_getTicketsByActivo/{activo_id}/{total_elements}")
    fun getTickets(
        @Header("Cookie") token: String,
        @Path("activo_id") activo_id: Int,
        @Path("total_elements") total_elements: Int
    ): Call<ActivoTicketResponse>

}
