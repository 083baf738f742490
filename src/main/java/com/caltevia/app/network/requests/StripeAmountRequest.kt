/*
 * Gson body wrapping a single integer amount under the JSON key amount.
 */
package com.caltevia.app.network.requests

import com.google.gson.annotations.SerializedName

data class StripeAmountRequest(
    @SerializedName("amount")
    val amount: Int
)
