/*
 * Holds one event record decoded from JSON by Gson, with each property bound to the snake_case key
 * named in its @SerializedName annotation.
 */
package com.caltevia.app.network.responses

import com.google.gson.annotations.SerializedName

/**
 * espacio, propiedad and usuario arrive both as nested objects and as integer ids, and every date
 * stays a raw string, so nothing here parses desde or hasta.
 */
data class EventDetalleResponse(
        @SerializedName("created_at")
        val createdAt: String,
        @SerializedName("desde")
        val desde: String,
        @SerializedName("espacio")
        val espacio: Espacio,
        @SerializedName("espacio_id")
        val espacioId: Int,
        @SerializedName("evento")
        val evento: String,
        @SerializedName("hasta")
        val hasta: String,
        @SerializedName("id")
        val id: Int,
        @SerializedName("propiedad")
        val propiedad: Propiedad,
        @SerializedName("propiedad_id")
        val propiedadId: Int,
        @SerializedName("updated_at")
        val updatedAt: String,
        @SerializedName("usuario")
        val usuario: Usuario,
        @SerializedName("usuario_id")
        val usuarioId: Int
)
