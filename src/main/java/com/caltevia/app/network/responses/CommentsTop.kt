/*
 * Maps a comment on a publication from JSON through Gson. The comment's own fields sit at the top
 * level, and the user's names, photo and id are nested in a User object built from the user key.
 */
package com.caltevia.app.network.responses

import com.google.gson.annotations.SerializedName

data class CommentsTop(
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("created_by")
    val createdBy: Int,
    @SerializedName("description")
    val description: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("publication_id")
    val publicationId: Int,
    @SerializedName("user")
    val user: User
) {
    /**
     * Scoped as CommentsTop.User, so outside code must qualify the name; Gson fills it from the
     * object under the user key.
     */
    data class User(
        @SerializedName("apellido_materno")
        val apellidoMaterno: String,
        @SerializedName("apellido_paterno")
        val apellidoPaterno: String,
        @SerializedName("foto")
        val foto: String,
        @SerializedName("id")
        val id: Int,
        @SerializedName("nombre")
        val nombre: String
    )
}
