/*
 * Declares two Retrofit GETs for the income and expenses of a property in a given year and month.
 * Both send the session string as the Cookie header.
 */
package com.caltevia.app.network.services

import com.caltevia.app.models.Egresos
import com.caltevia.app.models.Ingresos

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface IngresosEgresosService {
    /**
     * Only the income call takes es_saldos, an extra Int query parameter.
     */
    @GET("m_getIngresos")
    fun getIngresos(
        @Header("Cookie") token: String,
        @Query("propiedad") propiedad: Int,
        @Query("anio") anio: Int,
        @Query("mes") mes: String,
        @Query("es_saldos") es_saldos: Int,
    ):Call<Ingresos>

    @GET("m_getEgresos")
    fun getEgresos(
        @Header("Cookie") token: String,
        @Query("propiedad") propiedad: Int,
        @Query("anio") anio: Int,
        @Query("mes") mes: String,

        ):Call<Egresos>
}
