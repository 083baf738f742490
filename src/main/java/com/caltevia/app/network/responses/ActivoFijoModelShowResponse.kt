/*
 * Gson maps a response here with one DataActivo under data, plus error and message.
 */
package com.caltevia.app.network.responses

import com.google.gson.annotations.SerializedName

data class ActivoFijoModelShowResponse(
    @SerializedName("data") val data: DataActivo,
    @SerializedName("error") val error: Boolean,
    @SerializedName("message") val message: String

)
