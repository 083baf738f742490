/*
 * Gson maps one JSON object pairing a permission name with whether access is granted.
 */
package com.caltevia.app.network.responses

import com.google.gson.annotations.SerializedName

data class Permission(
    @SerializedName("acceso")
    val acceso: Boolean,
    @SerializedName("permiso")
    val permiso: String
)
