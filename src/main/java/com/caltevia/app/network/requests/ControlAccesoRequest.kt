/*
 * Request body holding a total count and an optional filter list, null by default.
 */
package com.caltevia.app.network.requests

import com.google.gson.annotations.SerializedName

data class ControlAccesoRequest (
    @SerializedName("total")
    val total: Int,
    @SerializedName("filtros")
    val filtros: List<String>? = null
)
