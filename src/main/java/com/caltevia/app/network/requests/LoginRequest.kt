/*
 * JSON body with usuario and password, serialized by Gson under those names.
 */
package com.caltevia.app.network.requests

import com.google.gson.annotations.SerializedName

data class LoginRequest(
    @SerializedName("usuario")
    val usuario: String,
    @SerializedName("password")
    val password: String
)
