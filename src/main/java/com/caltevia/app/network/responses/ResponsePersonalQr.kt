package com.caltevia.app.network.responses

import com.google.gson.annotations.SerializedName

/** The user's personal access: its id and the code its QR carries. */
data class ResponsePersonalQr(
    @SerializedName("id")
    val id: Int,
    @SerializedName("random_code")
    val randomCode: String
)
