/*
 * Decodes a JSON reply with estatus, mensaje, perfil_id, two tokens and users_count_propiedad,
 * keeping the snake_case keys as property names.
 */
package com.caltevia.app.network.responses

import com.google.gson.annotations.SerializedName

/**
 * Only api_token is nullable, so a JSON null there is expected; as a plain class, it gets no
 * generated equals or copy.
 */
class LoginResponse(
        @SerializedName("estatus")
        val estatus: Boolean,
        @SerializedName("mensaje")
        val mensaje: String,
        @SerializedName("perfil_id")
        val perfil_id: Int,
        @SerializedName("token")
        val token: String,
        @SerializedName("api_token")
        val api_token: String?,
        @SerializedName("users_count_propiedad")
        val users_count_propiedad: Int
)
