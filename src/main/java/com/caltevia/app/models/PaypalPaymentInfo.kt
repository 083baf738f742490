/*
 * Immutable payment details that Gson maps to snake_case JSON keys such as currency_code and
 * short_description, with the amount kept as a string.
 */
package com.caltevia.app.models

import com.google.gson.annotations.SerializedName

data class PaypalPaymentInfo(@SerializedName("amount") val amount: String,
                             @SerializedName("currency_code") val currencyCode: String,
                             @SerializedName("intent") val intent: String,
                             @SerializedName("short_description") val shortDescription: String)
