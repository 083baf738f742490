/*
 * Holds one chat record read from a JSON response, with Gson filling each property from the
 * snake_case key named in its @SerializedName annotation.
 */
package com.caltevia.app.network.responses

import com.google.gson.annotations.SerializedName

/**
 * Properties typed Any take whatever Gson builds for that key, such as a String, a Double for any
 * JSON number or a map for a JSON object, so callers must check the runtime type before use; Int
 * properties need whole numbers, and a value like 2.5 makes parsing fail.
 */
data class DataChatTecnico(
    @SerializedName("activo_fijo_id")
    val activoFijoId: Any,
    @SerializedName("atendido")
    val atendido: Int,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("departamento_id")
    val departamentoId: Any,
    @SerializedName("fecha")
    val fecha: String,
    @SerializedName("fecha_atencion")
    val fechaAtencion: String,
    @SerializedName("foto")
    val foto: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("mensaje")
    val mensaje: String,
    @SerializedName("mensaje_2")
    val mensaje2: String,
    @SerializedName("nombre_departamento")
    val nombreDepartamento: Any,
    @SerializedName("nombre_propiedad")
    val nombrePropiedad: Any,
    @SerializedName("prioridad_id")
    val prioridadId: Int,
    @SerializedName("propiedad_id")
    val propiedadId: Any,
    @SerializedName("rubro")
    val rubro: String,
    @SerializedName("tags")
    val tags: String,
    @SerializedName("ticket_padre_id")
    val ticketPadreId: Int,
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
