/*
 * Wraps a single Publication together with an error flag and message, mapped by Gson key names.
 */
package com.caltevia.app.network.responses

import com.google.gson.annotations.SerializedName

data class PublicationResponse(
    @field:SerializedName("data")
    val data: Publication,

    @field:SerializedName("error")
    val error: Boolean,

    @field:SerializedName("message")
    val message: String
)
