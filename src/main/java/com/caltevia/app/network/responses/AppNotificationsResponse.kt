/*
 * Wraps a list of AppNotification with the error flag and message from the same reply.
 */
package com.caltevia.app.network.responses

import com.google.gson.annotations.SerializedName

data class AppNotificationsResponse(
        @SerializedName("data") val data : List<AppNotification>,
        @SerializedName("error") val error : Boolean,
        @SerializedName("message") val message : String

)
