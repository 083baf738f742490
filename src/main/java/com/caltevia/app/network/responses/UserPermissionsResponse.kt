/*
 * Wraps a permissions payload with an error flag and a message from the server.
 */
package com.caltevia.app.network.responses

import com.google.gson.annotations.SerializedName

data class UserPermissionsResponse(
    @SerializedName("data")
    val data: DataPermissions,
    @SerializedName("error")
    val error: Boolean,
    @SerializedName("message")
    val message: String
)
