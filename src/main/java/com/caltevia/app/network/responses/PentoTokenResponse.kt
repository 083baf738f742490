/*
 * Gson maps a JSON reply whose envelope fields are declared non-null while data may be null; a
 * present data pairs an access token with a customer id.
 */
package com.caltevia.app.network.responses

import com.google.gson.annotations.SerializedName

data class PentoTokenResponse(
    @SerializedName("data")
    val `data`: Data?,
    @SerializedName("error")
    val error: Boolean,
    @SerializedName("httpCode")
    val httpCode: Int,
    @SerializedName("message")
    val message: String
) {
    data class Data(
        @SerializedName("access_token")
        val accessToken: String,
        @SerializedName("pento_customer_id")
        val pentoCustomerId: String
    )
}
