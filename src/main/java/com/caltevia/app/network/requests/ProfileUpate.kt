/*
 * Gson request body for a profile update, mapping camelCase fields to snake_case JSON keys; the
 * password pair defaults to empty strings and stays mutable so it can be set after construction.
 */
package com.caltevia.app.network.requests

import com.google.gson.annotations.SerializedName

data class ProfileUpate(
    @SerializedName("apellido_materno")
    val apellidoMaterno: String,
    @SerializedName("apellido_paterno")
    val apellidoPaterno: String,
    @SerializedName("foto")
    val foto: String,
    @SerializedName("nombre")
    val nombre: String,
    @SerializedName("fecha_nacimiento")
    val fecha_nacimiento: String,
    @SerializedName("password")
    var password: String = "",
    @SerializedName("password_confirmation")
    var passwordConfirmation: String = ""
)
