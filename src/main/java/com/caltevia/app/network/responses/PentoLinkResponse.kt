/*
 * Gson maps a JSON reply onto nested classes whose fields are all nullable, so callers check each
 * level; the envelope holds flags, a message and both httpCode and status_code, and data.link.id
 * holds the identifier.
 */
package com.caltevia.app.network.responses

import com.google.gson.annotations.SerializedName

data class PentoLinkResponse(
    @SerializedName("data")
    val `data`: DataLink?,
    @SerializedName("error")
    val error: Boolean?,
    @SerializedName("httpCode")
    val httpCode: Int?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("success")
    val success: Boolean?,
    @SerializedName("status_code")
    val statusCode: Int?
) {
    data class DataLink(
        @SerializedName("link")
        val link: Link?,
        @SerializedName("message")
        val message: String?
    ) {
        data class Link(
            @SerializedName("id")
            val id: String?
        )
    }
}
