/*
 * Gson model pairing a list of DataChatTecnico with an error flag.
 */
package com.caltevia.app.network.responses

import com.google.gson.annotations.SerializedName

data class ChatTecnicosResponse(
    @SerializedName("data")
    val data: List<DataChatTecnico>,
    @SerializedName("error")
    val error: Boolean
)
