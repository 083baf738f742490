/*
 * Decodes a JSON reply whose data and error fields are both booleans.
 */
package com.caltevia.app.network.responses

import com.google.gson.annotations.SerializedName

data class GenericResponse(

        @SerializedName("data")
        val data: Boolean,

        @SerializedName("error")
        val error: Boolean
)
