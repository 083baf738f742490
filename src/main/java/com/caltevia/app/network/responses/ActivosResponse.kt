/*
 * The backticks around data only quote the Kotlin name, and Gson still reads the JSON key data
 * beside error and message.
 */
package com.caltevia.app.network.responses

import com.google.gson.annotations.SerializedName

data class ActivosResponse(
    @SerializedName("data")
    val `data`: Data,
    @SerializedName("error")
    val error: Boolean,
    @SerializedName("message")
    val message: String
)
