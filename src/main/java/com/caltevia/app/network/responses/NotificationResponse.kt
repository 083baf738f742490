/*
 * Gson reads only the integer "id" field of a notification response.
 */
package com.caltevia.app.network.responses

import com.google.gson.annotations.SerializedName

class NotificationResponse(
    @SerializedName("id")
    val id: Int,
)
