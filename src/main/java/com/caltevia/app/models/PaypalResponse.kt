/*
 * Gson model pairing a Client and a Response object with the response_type string from the same
 * JSON.
 */
package com.caltevia.app.models

import com.google.gson.annotations.SerializedName

data class PaypalResponse(@SerializedName("client") val client: Client,
                          @SerializedName("response") val response: Response,
                          @SerializedName("response_type") val responseType: String)
