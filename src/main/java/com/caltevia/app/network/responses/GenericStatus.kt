/*
 * Decodes a JSON reply carrying an error flag and a message string.
 */
package com.caltevia.app.network.responses

import com.google.gson.annotations.SerializedName

data class GenericStatus(

        @SerializedName("error")
        val error: Boolean,

        @SerializedName("message")
        val message: String
)
