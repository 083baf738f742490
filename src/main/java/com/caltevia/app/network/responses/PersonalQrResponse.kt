/*
 * Gson maps an error flag together with a data payload of ResponsePersonalQr declared non-null.
 */
package com.caltevia.app.network.responses

import com.google.gson.annotations.SerializedName

data class PersonalQrResponse(
    @SerializedName("data")
    val `data`: ResponsePersonalQr,
    @SerializedName("error")
    val error: Boolean
)
