/*
 * Gson body for editing the ticket with the given id, with each field under a snake_case JSON key
 * and tags sent as one string.
 */
package com.caltevia.app.network.requests

import com.google.gson.annotations.SerializedName

/**
 * Plain class, not a data class, so it has no copy and equality is by identity.
 */
class TicketTecnicoEditRequest(
    @SerializedName("id")
    val id: Int,
    @SerializedName("mensaje")
    val mensaje: String,
    @SerializedName("mensaje_2")
    val mensaje2: String,
    @SerializedName("prioridad_id")
    val prioridadId: Int,
    @SerializedName("rubro")
    val rubro: String,
    @SerializedName("tags")
    val tags: String,
    @SerializedName("usuario_receptor_id")
    val usuarioReceptorId: Int,
    @SerializedName("usuario_receptor_nombre")
    val usuarioReceptorNombre: String,
    @SerializedName("imagen")
    val imagen: String
)
