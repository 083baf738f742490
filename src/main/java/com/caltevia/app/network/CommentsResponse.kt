/*
 * Gson maps the JSON keys data, error and message onto a list of publication comments, an error
 * flag and a message text.
 */
package com.caltevia.app.network

import com.google.gson.annotations.SerializedName
import com.caltevia.app.models.PublicationComment

data class CommentsResponse(
    @SerializedName("data") val data: List<PublicationComment>,
    @SerializedName("error") val error: Boolean,
    @SerializedName("message") val message: String
)
