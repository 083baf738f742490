/*
 * Gson target for a reply that wraps a StripeEphemeralKey under data, with a message and success
 * flag.
 */
package com.caltevia.app.network.responses

import com.google.gson.annotations.SerializedName

data class EphemeralKeyResponse(
    @SerializedName("data")
    val data: StripeEphemeralKey,

    @SerializedName("message")
    val message: String,

    @SerializedName("success")
    val success: Boolean
)
