/*
 * Holds the notification count from "data", with an error flag, a message and a Permission list,
 * read by Gson.
 */
package com.caltevia.app.network.responses

import com.google.gson.annotations.SerializedName

data class NotificationsCountResponse(
    @SerializedName("data")
    val data: Int,
    @SerializedName("error")
    val error: Boolean,
    @SerializedName("message")
    val message: String,
    @SerializedName("permissions")
    val permissions: List<Permission>
)
