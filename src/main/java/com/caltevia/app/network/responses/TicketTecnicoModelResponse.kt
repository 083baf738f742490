/*
 * Wraps one Tickets object from the JSON "data" key together with the server's error flag and
 * message.
 */
package com.caltevia.app.network.responses

import com.google.gson.annotations.SerializedName
import com.caltevia.app.models.Tickets

data class TicketTecnicoModelResponse(
    @SerializedName("data") val data: Tickets,
    @SerializedName("error") val error: Boolean,
    @SerializedName("message") val message: String
)
