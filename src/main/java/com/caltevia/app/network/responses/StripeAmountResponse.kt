package com.caltevia.app.network.responses

import com.google.gson.annotations.SerializedName

/** data holds the payment's client secret. */
data class StripeAmountResponse(
    @SerializedName("data")
    val data: String
)
