/*
 * Gson maps one tag JSON object onto these immutable fields; each @SerializedName gives the JSON
 * key, so a Kotlin name such as propiedadId may differ from it.
 */
package com.caltevia.app.network.responses

import com.google.gson.annotations.SerializedName

data class Tag(
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("estatus")
    val estatus: Int,
    @SerializedName("id")
    val id: Int,
    @SerializedName("propiedad_id")
    val propiedadId: Int,
    @SerializedName("tag")
    val tag: String,
    @SerializedName("updated_at")
    val updatedAt: String
)
