/*
 * Wraps a JSON reply as one data string and an error flag.
 */
package com.caltevia.app.network.requests

import com.google.gson.annotations.SerializedName

data class EventHomeResponse(
    @SerializedName("data")
    val data: String,
    @SerializedName("error")
    val error: Boolean
)
