/*
 * Gson body for a publication carrying its category id, description, email and telephone as plain
 * JSON fields.
 */
package com.caltevia.app.network.requests

import com.google.gson.annotations.SerializedName

data class PublicationRequest(
    @SerializedName("category_id")
    val categoryId: Int,
    @SerializedName("description")
    val description: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("telephone")
    val telephone: String
)
