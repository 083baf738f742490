/*
 * Wraps ContratosData together with the error flag and message that come with it in the JSON
 * reply.
 */
package com.caltevia.app.network.responses

import com.google.gson.annotations.SerializedName

data class ContratosResponse(
    @SerializedName("data") val data: ContratosData,
    @SerializedName("error") val error: Boolean,
    @SerializedName("message") val message: String
)
