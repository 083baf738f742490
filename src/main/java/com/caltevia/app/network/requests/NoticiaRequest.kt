/*
 * Bundles a noticia with enviar_a, the enviar_por_correo flag, an image and ids under JSON keys;
 * imagen is a var string, while fotos is an optional File list that defaults to null.
 */
package com.caltevia.app.network.requests

import com.google.gson.annotations.SerializedName
import java.io.File

data class NoticiaRequest(
    @SerializedName("enviar_a")
    val enviarA: String,
    @SerializedName("enviar_por_correo")
    val enviarPorCorreo: Boolean,
    @SerializedName("imagen")
    var imagen: String,
    @SerializedName("noticia")
    val noticia: String,
    @SerializedName("propiedad_id")
    val propiedadId: Int,
    @SerializedName("sender")
    val sender: Int,
    @SerializedName("fotos")
    val fotos: List<File>? = null
)
