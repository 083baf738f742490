/*
 * Declares Retrofit endpoints for fetching an ephemeral key and a client secret; each returns an
 * unsent Call that the caller must execute or enqueue.
 */
package com.caltevia.app.network.services

import com.caltevia.app.network.requests.StripeAmountRequest
import com.caltevia.app.network.responses.EphemeralKeyResponse
import com.caltevia.app.network.responses.StripeAmountResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface StripeService {
    /**
     * The token is sent exactly as given, so any scheme prefix must already be in it.
     */
    @GET("stripe/ephemeral-key")
    @Headers("Content-Type:application/json")
    fun getEphemeralKey(@Header("Authorization") token: String): Call<EphemeralKeyResponse>

    /**
     * The Retrofit instance's converter serializes the amount request into the body.
     */
    @POST("stripe/client-secret")
    @Headers("Content-Type:application/json")
    fun getClientSecret(@Header("Authorization") token: String, @Body data: StripeAmountRequest): Call<StripeAmountResponse>
}
