/*
 * Declares Retrofit endpoints for payments: a link and a token under the pento/v2 path, and a
 * Stripe ephemeral key and client secret. Each method passes the caller's Authorization value
 * through unchanged and returns an unexecuted Call, so the caller decides whether to run it
 * synchronously or enqueue it.
 */
package com.caltevia.app.network.services

import com.caltevia.app.network.requests.PentoLinkRequest
import com.caltevia.app.network.requests.StripeAmountRequest
import com.caltevia.app.network.responses.EphemeralKeyResponse
import com.caltevia.app.network.responses.PentoLinkResponse
import com.caltevia.app.network.responses.PentoTokenResponse
import com.caltevia.app.network.responses.StripeAmountResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface RestApiService {
    @Headers("Content-Type: application/json")
    @POST("pento/v2/get_link")
    fun getLink(@Header("Authorization") token: String, @Body data: PentoLinkRequest): Call<PentoLinkResponse>
    /**
     * Declared as a POST but takes no body, so only the Authorization header reaches the server.
     */
    @Headers("Content-Type: application/json")
    @POST("pento/v2/get_token")
    fun getPentoToken(@Header("Authorization") token: String): Call<PentoTokenResponse>

    @GET("stripe/ephemeral-key")
    @Headers("Content-Type: application/json")
    fun getEphemeralKey(@Header("Authorization") token: String): Call<EphemeralKeyResponse>

    @Headers("Content-Type: application/json")
    @POST("stripe/client-secret")
    fun getClientSecret(@Header("Authorization") token: String, @Body data: StripeAmountRequest):
    Call<StripeAmountResponse>
}
