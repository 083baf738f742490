/*
 * Holds one property record decoded from a JSON network response by Gson, which matches each JSON
 * key named in @SerializedName to a Kotlin property, so the snake_case keys map to camelCase
 * names. Dates, square meters and day settings stay as raw strings, and codes such as estado or
 * municipio stay as plain integers, with no parsing or lookup here.
 */
package com.caltevia.app.network.responses

import com.google.gson.annotations.SerializedName

/**
 * Generated equals, hashCode and copy cover every field, so two records are equal only if all
 * values match. Gson can create the object without calling this constructor, so a key missing from
 * the JSON can leave a non-null type holding null.
 */
data class Propiedad (
    @SerializedName("clase")
    val clase: Int,
    @SerializedName("codigo_postal")
    val codigoPostal: String,
    @SerializedName("colonia")
    val colonia: String,
    @SerializedName("creado_por")
    val creadoPor: Int,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("custom_background")
    val customBackground: String,
    @SerializedName("custom_background_color")
    val customBackgroundColor: String,
    @SerializedName("custom_logo")
    val customLogo: String,
    @SerializedName("dias_envio_expediente")
    val diasEnvioExpediente: String,
    @SerializedName("dias_envio_reporte")
    val diasEnvioReporte: String,
    @SerializedName("dirreccion")
    val dirreccion: String,
    @SerializedName("enviar_notas_expediente")
    val enviarNotasExpediente: Int,
    @SerializedName("enviar_notas_reporte")
    val enviarNotasReporte: Int,
    @SerializedName("estado")
    val estado: Int,
    @SerializedName("estatus")
    val estatus: Int,
    @SerializedName("estatus_construct")
    val estatusConstruct: Int,
    @SerializedName("foto")
    val foto: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("location")
    val location: String,
    @SerializedName("metros_cuadrados")
    val metrosCuadrados: String,
    @SerializedName("municipio")
    val municipio: Int,
    @SerializedName("nombre_propiedad")
    val nombrePropiedad: String,
    @SerializedName("notas")
    val notas: String,
    @SerializedName("notas_expediente")
    val notasExpediente: String,
    @SerializedName("notas_reporte")
    val notasReporte: String,
    @SerializedName("updated_at")
    val updatedAt: String
)
