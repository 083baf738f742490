/*
 * Holds a user-created ticket as a Gson request body, mapping each property to a snake_case JSON
 * key.
 */
package com.caltevia.app.network.requests

import com.google.gson.annotations.SerializedName

/**
 * Unlike TicketTecnicoRequest, priority goes under prioridad rather than prioridad_id, and
 * ticketCompartido is sent as a JSON boolean.
 */
data class TicketUsuarioRequest (
    @SerializedName("departamento_id")
    val departamentoId: String,
    @SerializedName("imagen")
    val imagen: String,
    @SerializedName("mensaje")
    val mensaje: String,
    @SerializedName("prioridad")
    val prioridad: String,
    @SerializedName("rubro")
    val rubro: String,
    @SerializedName("tags")
    val tags: List<String>,
    @SerializedName("ticket_compartido")
    val ticketCompartido: Boolean,
    @SerializedName("usuario_receptor_id")
    val usuarioReceptorId: String,
    @SerializedName("usuario_receptor_nombre")
    val usuarioReceptorNombre: String
)
