/*
 * Holds one ticket record that Gson fills from the JSON keys named in each SerializedName
 * annotation, and that can be handed between Android components as a Parcelable. The last five
 * properties are nullable and default to null, so a ticket can be built without them.
 */
package com.caltevia.app.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel write and read code from the primary constructor properties. The
 * nested Prioridad, Archivo, Activo and Depa types must therefore be parcelable too. The mutable
 * atendido value travels with the object.
 */
@Parcelize
data class Tickets (
    @SerializedName("atendido") var atendido: Int,
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("fecha") val fecha: String,
    @SerializedName("fecha_atencion") val fechaAtencion: String,
    @SerializedName("foto") val foto: String,
    @SerializedName("id") val id: Int,
    @SerializedName("mensaje") val mensaje: String,
    @SerializedName("mensaje_2") val mensaje2: String,
    @SerializedName("prioridad") val prioridad: Prioridad?,
    @SerializedName("prioridad_id") val prioridadId: Int,
    @SerializedName("rubro") val rubro: String,
    @SerializedName("tags") val tags: String,
    @SerializedName("ticket_padre_id") val ticketPadreId: Int,
    @SerializedName("updated_at") val updatedAt: String,
    @SerializedName("usuario_emisor_id") val usuarioEmisorId: Int,
    @SerializedName("usuario_emisor_nombre") val usuarioEmisorNombre: String,
    @SerializedName("usuario_receptor_id") val usuarioReceptorId: Int,
    @SerializedName("usuario_receptor_nombre") val usuarioReceptorNombre: String,
    @SerializedName("archivos") val archivos: List<Archivo>,
    @SerializedName("recurrente_padre_id") val recurrenteId: String? = null,
    @SerializedName("activo_fijo") val activo: Activo? = null,
    @SerializedName("departamento") val departamento: Depa? = null,
    @SerializedName("fecha_programada") val fechaProgramada: String? = null,
    @SerializedName("horario_programado") val horarioProGramado: String? = null

): Parcelable
