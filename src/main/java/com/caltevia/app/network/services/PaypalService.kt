/*
 * Declares one Retrofit GET that fetches a PayPal token, with no parameters and no Cookie header.
 */
package com.caltevia.app.network.services

import com.caltevia.app.network.responses.PaypalTokenResponse

import retrofit2.Call
import retrofit2.http.GET

interface PaypalService {

    @GET("generateToken")
    fun createToken(): Call<PaypalTokenResponse>
}
