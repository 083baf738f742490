package com.caltevia.app.models

import com.google.gson.annotations.SerializedName

/**
 * Gson fills each constructor property from the JSON key in its annotation; visible stays an Int
 * rather than a Boolean, and both timestamps stay unparsed strings.
 */
class Foto (
    @SerializedName("id")
    val id:Int,
    @SerializedName("visible")
    val visible: Int,
    @SerializedName("nombre")
    val nombre:String,
    @SerializedName("descripcion")
    val descripcion:String,
    @SerializedName("orden")
    val orden:Int,
    @SerializedName("noticia_id")
    val noticia_id:Int,
    @SerializedName("created_at")
    val created_at:String,
    @SerializedName("updated_at")
    val updated_at:String,
    @SerializedName("path")
    val path:String
)
