/*
 * Gson serializes a message string and an integer id under keys mensaje and id_control_accesos.
 */
package com.caltevia.app.network.requests

import com.google.gson.annotations.SerializedName

data class ChatAccesoNuevoRequest(
    @SerializedName("mensaje")
    val mensaje: String,
    @SerializedName("id_control_accesos")
    val idControlAcceso: Int
)
