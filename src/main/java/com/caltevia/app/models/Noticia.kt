/*
 * News item filled by Gson from JSON, holding status, text, author, timestamps kept as strings and
 * an optional photo list.
 */
package com.caltevia.app.models

import com.google.gson.annotations.SerializedName

/**
 * fotos is the only nullable property and defaults to null when it is left out.
 */
data class Noticia(

    @SerializedName("id")
    val id: Int,

    @SerializedName("estatus")
    val estatus: Int,

    @SerializedName("noticia")
    val noticia: String,

    @SerializedName("propiedad_id")
    val propiedad_id: Int,
    @SerializedName("creado_por")
    val creado_por: Int,

    @SerializedName("created_at")
    val created_at: String,
    @SerializedName("updated_at")
    val updated_at: String,
    @SerializedName("enviar_a")
    val enviar_a: String,
    @SerializedName("fotos")
    val fotos: List<Foto>? = null


)
