/*
 * Gson maps a chat user's JSON keys, such as apellido_paterno and perfil_id, onto the camel-case
 * properties of this data class.
 */
package com.caltevia.app.network.responses

import com.google.gson.annotations.SerializedName

data class UserChat(
    @SerializedName("apellido_materno") val apellidoMaterno: String,
    @SerializedName("apellido_paterno") val apellidoPaterno: String,
    @SerializedName("id") val id: Int,
    @SerializedName("nombre") val nombre: String,
    @SerializedName("perfil_id") val perfilId: Int,
    @SerializedName("foto") val foto: String
)
