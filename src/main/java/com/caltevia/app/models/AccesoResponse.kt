/*
 * Server reply read by Gson: an error flag, a message and a ControlAcceso result.
 */
package com.caltevia.app.models

import com.google.gson.annotations.SerializedName

data class AccesoResponse(
    @SerializedName("error") val error: Boolean,
    @SerializedName("message") val message: String,
    @SerializedName("result") val result: ControlAcceso
)
