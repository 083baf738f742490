/*
 * Pairs a desde string with a propiedad_id integer as JSON fields.
 */
package com.caltevia.app.network.requests

import com.google.gson.annotations.SerializedName

data class EventHome(
    @SerializedName("desde")
    val desde: String,
    @SerializedName("propiedad_id")
    val propiedad_id: Int
)
