/*
 * Wraps one Noticia from the server with an error flag and a message, read by Gson.
 */
package com.caltevia.app.network.responses

import com.google.gson.annotations.SerializedName
import com.caltevia.app.models.Noticia

data class NoticiaModelResponse(
    @SerializedName("data")
    val data: Noticia,
    @SerializedName("error")
    val error: Boolean,
    @SerializedName("message")
    val message: String
)
