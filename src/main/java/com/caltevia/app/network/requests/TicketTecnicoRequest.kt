/*
 * Carries a technical ticket as a Gson request body, renaming each Kotlin property to its
 * snake_case JSON key through @SerializedName.
 */
package com.caltevia.app.network.requests

import com.google.gson.annotations.SerializedName

/**
 * All properties are non-null; unidadSelected is written under the key departamento_id, which does
 * not match its property name.
 */
data class TicketTecnicoRequest (
    @SerializedName("mensaje")
    val mensaje: String,
    @SerializedName("mensaje_2")
    val mensaje2: String,
    @SerializedName("prioridad_id")
    val prioridadId: String,
    @SerializedName("rubro")
    val rubro: String,
    @SerializedName("tags")
    val tags: List<String>,
    @SerializedName("usuario_receptor_id")
    val usuarioReceptorId: String,
    @SerializedName("usuario_receptor_nombre")
    val usuarioReceptorNombre: String,
    @SerializedName("imagen")
    val imagen: String,
    @SerializedName("activo_fijo_id")
    val activo_fijo_id: String,
    @SerializedName("fecha_programada")
    val fechaProgramada: String,
    @SerializedName("horario_programado")
    val horarioProgramado: String,
    @SerializedName("departamento_id")
    val unidadSelected: String
)
