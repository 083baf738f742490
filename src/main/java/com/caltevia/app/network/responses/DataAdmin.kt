/*
 * Gson reads propiedad_nombre, admin_id and nullable contrato_id from JSON keys with identical
 * names.
 */
package com.caltevia.app.network.responses

import com.google.gson.annotations.SerializedName

data class DataAdmin(
    @SerializedName("propiedad_nombre") val propiedad_nombre: String,
    @SerializedName("admin_id") val admin_id: Int,
    @SerializedName("contrato_id") val contrato_id: Int?
)
