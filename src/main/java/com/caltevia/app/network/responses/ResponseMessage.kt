package com.caltevia.app.network.responses

import com.google.gson.annotations.SerializedName

/** data is true when the server accepted the request; otherwise message says why not. */
data class ResponseMessage(
    @SerializedName("data")
    val data: Boolean,
    @SerializedName("message")
    val message: String
)
