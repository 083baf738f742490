/*
 * Holds one message record tied to a property id and a user id, filled by Gson from JSON whose
 * snake_case keys the SerializedName annotations map onto these fields.
 */
package com.caltevia.app.models

import com.google.gson.annotations.SerializedName

data class ChatGeneral(
    @SerializedName("apellido_materno") val apellidoMaterno: String,
    @SerializedName("apellido_paterno") val apellidoPaterno: String,
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("foto_usuario") val fotoUsuario: String?,
    @SerializedName("id") val id: Int,
    @SerializedName("mensaje") val mensaje: String,
    @SerializedName("nombre") val nombre: String? = null,
    @SerializedName("propiedad_id") val propiedadId: Int,
    @SerializedName("updated_at") val updatedAt: String,
    @SerializedName("usuario_id") val usuarioId: Int
)
