/*
 * Gson body carrying a single property id under the key propiedad_id.
 */
package com.caltevia.app.network.requests

import com.google.gson.annotations.SerializedName

data class PropiedadIdRequest(
    @SerializedName("propiedad_id")
    val propiedadId: Int
)
