/*
 * Gson body pairing a comment's description with the publication_id it belongs to.
 */
package com.caltevia.app.network.requests

import com.google.gson.annotations.SerializedName

data class PublicationCommentBody(
    @SerializedName("description")
    val description: String,
    @SerializedName("publication_id")
    val publication_id: Int
)
