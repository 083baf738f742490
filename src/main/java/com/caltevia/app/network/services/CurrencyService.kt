/*
 * Declares one Retrofit GET on latest with the base currency code as a query; no Cookie is sent.
 */
package com.caltevia.app.network.services

import com.caltevia.app.network.responses.CurrencyResponse

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface CurrencyService {

    @GET("latest")
    fun getDollarValue(@Query("base") base: String): Call<CurrencyResponse>
}
