/*
 * Wraps one user id, which Gson writes as the integer key usuario_id.
 */
package com.caltevia.app.network.requests

import com.google.gson.annotations.SerializedName

data class UsuarioRequest(
    @SerializedName("usuario_id")
    val usuarioId: Int
)
