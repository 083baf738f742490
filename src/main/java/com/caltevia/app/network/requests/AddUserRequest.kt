/*
 * Carries the fields for creating a user under an admin, with Gson writing each property under its
 * snake_case JSON key. contratoId, apellidoMaterno and fotos may be null, and fotos defaults to
 * null so callers can omit it.
 */
package com.caltevia.app.network.requests

import com.google.gson.annotations.SerializedName
import java.io.File

data class AddUserRequest(
    @SerializedName("admin_id") val adminId: Int,
    @SerializedName("contrato_id") val contratoId: Int?,
    @SerializedName("nombre") val nombre: String,
    @SerializedName("apellido_paterno") val apellidoPaterno: String,
    @SerializedName("apellido_materno") val apellidoMaterno: String?,
    @SerializedName("gender") val gender: Int,
    @SerializedName("perfil_id") val perfilId: Int,
    @SerializedName("fecha_nacimiento") val fechaNacimiento: String,
    @SerializedName("email") val email: String,
    @SerializedName("password") val password: String,
    @SerializedName("fotos") val fotos: List<File>? = null,
    @SerializedName("celular") val celular: String,
    @SerializedName("notas") val notas: String
)
