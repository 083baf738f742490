/*
 * Read-only record that Gson fills from a JSON reply carrying an id, intent, state and creation
 * time.
 */
package com.caltevia.app.models

import com.google.gson.annotations.SerializedName

data class Response (
    @SerializedName("create_time") val createTime: String,
    @SerializedName("id") val id: String,
    @SerializedName("intent") val intent: String,
    @SerializedName("state") val state: String
)
