/*
 * Holds one chat message that Gson builds from JSON, mapping each snake_case key to a Kotlin
 * property and nesting a UserChat object under the usuario key.
 */
package com.caltevia.app.network.responses

import com.google.gson.annotations.SerializedName

/**
 * The properties are non-null in Kotlin, but Gson can still leave them null when a key is missing.
 */
data class ChatUsuarioResponse(
    @SerializedName("enviado_por")
    val enviadoPor: Int,
    @SerializedName("fecha_creacion")
    val fechaCreacion: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("id_contacto")
    val idContacto: Int,
    @SerializedName("mensaje")
    val mensaje: String,
    @SerializedName("usuario")
    val usuario: UserChat
)
