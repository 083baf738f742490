/*
 * Gson request body for a new chat message from a sending user under a parent ticket.
 */
package com.caltevia.app.network.requests

import com.google.gson.annotations.SerializedName

data class ChatTecnicoNuevoRequest(
    @SerializedName("mensaje") val mensaje: String,
    @SerializedName("ticket_padre_id") val ticketPadreId: Int,
    @SerializedName("usuario_emisor_id") val usuarioEmisorId: Int
)
