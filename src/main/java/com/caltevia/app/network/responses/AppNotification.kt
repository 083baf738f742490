/*
 * Gson model of one notification. Each field maps to the JSON key in its annotation. Only
 * propiedad_nombre may be null. leido stays an Int and createdAt stays a raw String.
 */
package com.caltevia.app.network.responses

import com.google.gson.annotations.SerializedName

class AppNotification(
        @field:SerializedName("propiedad_nombre") val propiedad_nombre: String?,
        @field:SerializedName("body") val body: String,
        @field:SerializedName("element_id") val elementId: Int,
        @field:SerializedName("id") val id: Int,
        @field:SerializedName("leido") val leido: Int,
        @field:SerializedName("title") val title: String,
        @field:SerializedName("type_id") val typeId: String,
        @field:SerializedName("created_at") val createdAt: String,
        @field:SerializedName("usuario_id") val usuarioId: Int

)
