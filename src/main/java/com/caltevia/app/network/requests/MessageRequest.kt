/*
 * Carries mensaje text with propiedad and usuario ids, each renamed to a snake_case JSON key.
 */
package com.caltevia.app.network.requests

import com.google.gson.annotations.SerializedName

data class MessageRequest(
    @SerializedName("mensaje")
    val mensaje: String,
    @SerializedName("propiedad_id")
    val propiedadId: Int,
    @SerializedName("usuario_id")
    val usuarioId: Int
)
