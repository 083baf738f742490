/*
 * Maps an event's snake_case JSON keys onto camelCase properties; desde and hasta stay raw
 * strings, so this class checks neither their format nor their order.
 */
package com.caltevia.app.network.requests

import com.google.gson.annotations.SerializedName

data class EventResponse(
    @SerializedName("desde")
    val desde: String,
    @SerializedName("espacio_id")
    val espacioId: Int,
    @SerializedName("evento")
    val evento: String,
    @SerializedName("hasta")
    val hasta: String,
    @SerializedName("propiedad_id")
    val propiedadId: Int,
    @SerializedName("usuario_id")
    val usuarioId: Int
)
