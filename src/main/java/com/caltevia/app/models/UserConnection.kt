/*
 * User entry read by Gson: name parts, foto, last_chat_login kept as raw text, and an integer
 * perfil_id. No time parsing happens here.
 */
package com.caltevia.app.models

import com.google.gson.annotations.SerializedName

data class UserConnection(
    @SerializedName("nombre") val nombre: String,
    @SerializedName("apellido_paterno") val apellidoPaterno: String,
    @SerializedName("apellido_materno") val apellidoMaterno: String,
    @SerializedName("foto") val foto: String,
    @SerializedName("last_chat_login") val lastChatLogin: String,
    @SerializedName("perfil_id") val perfilId: Int
)
