/*
 * Wraps one TicketUsuario from the JSON "data" key together with the server's error flag and
 * message.
 */
package com.caltevia.app.network.responses

import com.google.gson.annotations.SerializedName
import com.caltevia.app.models.TicketUsuario

data class TicketUsuarioModelResponse(
    @SerializedName("data") val data: TicketUsuario,
    @SerializedName("error") val error: Boolean,
    @SerializedName("message") val message: String
)
