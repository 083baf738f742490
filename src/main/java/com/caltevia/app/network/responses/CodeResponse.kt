/*
 * Wraps a server reply that carries an error flag, a message and an optional DataAdmin payload.
 */
package com.caltevia.app.network.responses

import com.google.gson.annotations.SerializedName

data class CodeResponse(
    @SerializedName("data")
    val data: DataAdmin?,
    @SerializedName("error")
    val error: Boolean,
    @SerializedName("message")
    val message: String
)
