/*
 * Holds the token under data in the PayPal token reply; the token may be null.
 */
package com.caltevia.app.network.responses

import com.google.gson.annotations.SerializedName

data class PaypalData (
    @SerializedName("token")
    val token: String?
)
