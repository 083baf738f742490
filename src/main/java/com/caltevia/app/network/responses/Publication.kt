/*
 * Holds one publication as read from JSON by Gson, with each property tied to its JSON key through
 * @SerializedName, and nests the author profile, property, photos, comments and reaction data in
 * their own types.
 */
package com.caltevia.app.network.responses

import com.google.gson.annotations.SerializedName
import com.caltevia.app.models.Perfil
import com.caltevia.app.models.PublicationComment
import com.caltevia.app.models.PublicationFoto

/**
 * The like, reaction and count properties are var, so they can be changed on an existing instance,
 * while the rest stay fixed once built. Telephone, email and the reaction fields are nullable.
 * Equality and copy() from the data class cover every constructor property, including the mutable
 * ones.
 */
data class Publication(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("created_by") val createdBy: Int,
    @SerializedName("profile_image") val profileImage: String,
    @SerializedName("unidad") val unidad: String,
    @SerializedName("description") val description: String,
    @SerializedName("user") val user: Perfil,
    @SerializedName("propiedad") val propiedad: Propiedad,
    @SerializedName("date_created_for_humans") val dateCreatedForHumans: String,
    @SerializedName("fotos") val fotos: List<PublicationFoto>,
    @SerializedName("likes") var likes: Int,
    @SerializedName("hasLiked") var hasLiked: Boolean,
    @SerializedName("image") val image: String = "",
    @SerializedName("telephone") val telephone: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("category_id") val categoryId: Int,
    @SerializedName("currentReaction") var currentReaction: Int?,
    @SerializedName("reactions_total") var reactionsTotal: Int?,
    @SerializedName("reactions_icons") var reactionsIcons: ArrayList<ReactionsIcon>?,
    @SerializedName("comments_count") val commentsCount: Int,
    @SerializedName("comments_top") val commentsTop: List<CommentsTop>,
    @SerializedName("comments") val comments: List<PublicationComment>,
    @SerializedName("like_count") var likeCount: Int,
    @SerializedName("dislike_count") var dislikeCount: Int
)
