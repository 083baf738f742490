/*
 * Gson maps a JSON response here: an Abono under data, plus error and message.
 */
package com.caltevia.app.network.responses

import com.google.gson.annotations.SerializedName

data class AbonoResponse(
    @SerializedName("data"   ) val data   : Abono,
    @SerializedName("error"  ) val error  : Boolean,
    @SerializedName("message") val message: String
)
