/*
 * The top-level PayPal token reply: a success flag, a message, and the PaypalData that carries the
 * token.
 */
package com.caltevia.app.network.responses

import com.google.gson.annotations.SerializedName

data class PaypalTokenResponse(
    @SerializedName("data")
    val data: PaypalData,
    @SerializedName("message")
    val message: String,
    @SerializedName("success")
    val success: Boolean
)
