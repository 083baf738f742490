/*
 * Gson model for a list of chat messages, each tied to an access-control record, plus an error
 * flag for the request.
 */
package com.caltevia.app.network.responses

import com.google.gson.annotations.SerializedName

data class ChatAccesosResponse(
    @SerializedName("data")
    val data: List<Data>,
    @SerializedName("error")
    val error: Boolean
) {
    /**
     * One message. controlAccesoId links it to its access-control record. Sender and receiver each
     * come as an id plus a name, and both timestamps stay raw strings as sent.
     */
    data class Data(
        @SerializedName("control_acceso_id")
        val controlAccesoId: Int,
        @SerializedName("created_at")
        val createdAt: String,
        @SerializedName("id")
        val id: Int,
        @SerializedName("mensaje")
        val mensaje: String,
        @SerializedName("updated_at")
        val updatedAt: String,
        @SerializedName("usuario_emisor_id")
        val usuarioEmisorId: Int,
        @SerializedName("usuario_emisor_nombre")
        val usuarioEmisorNombre: String,
        @SerializedName("usuario_receptor_id")
        val usuarioReceptorId: Int,
        @SerializedName("usuario_receptor_nombre")
        val usuarioReceptorNombre: String
    )
}
