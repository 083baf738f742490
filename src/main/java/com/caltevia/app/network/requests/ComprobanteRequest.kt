/*
 * Gson request body pairing an id with an image string and free-text notes.
 */
package com.caltevia.app.network.requests

import com.google.gson.annotations.SerializedName

class ComprobanteRequest(
    @SerializedName("id") val id: Int,
    @SerializedName("imagen") val imagen: String,
    @SerializedName("notas") val notas: String
)
