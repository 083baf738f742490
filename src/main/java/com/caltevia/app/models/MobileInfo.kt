/*
 * Device and account details mapped by Gson, with each property bound to the snake_case JSON key
 * named in its annotation.
 */
package com.caltevia.app.models

import com.google.gson.annotations.SerializedName

/**
 * A plain class rather than a data class, so equals compares references, not field values.
 */
class MobileInfo(
    @SerializedName("usuario_id")
    val usuario_id: Int,
    @SerializedName("email")
    val email: String,
    @SerializedName("propiedad_id")
    val propiedad_id: Int,
    @SerializedName("manufacturer")
    val manufacturer: String,

    @SerializedName("model")
    val model: String,

    @SerializedName("version_name")
    val version_name: String,

    @SerializedName("android_version")
    val android_version: String,

    @SerializedName("last_usage_app")
    val last_usage_app: String,

    @SerializedName("system")
    val system: String
)
