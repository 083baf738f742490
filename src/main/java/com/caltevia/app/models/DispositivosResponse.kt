/*
 * Wraps a JSON reply: a list of devices plus a message.
 */
package com.caltevia.app.models

import com.google.gson.annotations.SerializedName

class DispositivosResponse(
    @SerializedName("data")
    val data: List<Dispositivo>,
    @SerializedName("message")
    val message: String
)
