/*
 * Read-only record of one photo belonging to a publication, filled by Gson from snake_case JSON
 * keys such as publication_id.
 */
package com.caltevia.app.models

import com.google.gson.annotations.SerializedName

data class PublicationFoto (
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("id") val id: Int,
    @SerializedName("nombre") val nombre: String,
    @SerializedName("publication_id") val publicationId: Int,
    @SerializedName("updated_at") val updatedAt: String
)
