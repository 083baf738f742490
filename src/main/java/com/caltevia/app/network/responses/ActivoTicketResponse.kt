/*
 * Gson maps a response here with a DataActivoTickets payload under data, plus error and message.
 */
package com.caltevia.app.network.responses

import com.google.gson.annotations.SerializedName

data class ActivoTicketResponse(
    @SerializedName("data") val data : DataActivoTickets,
    @SerializedName("error") val error : Boolean,
    @SerializedName("message") val message : String

)
