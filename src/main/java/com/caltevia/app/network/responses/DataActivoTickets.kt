/*
 * Gson wraps the JSON tickets array as a list of Tickets models.
 */
package com.caltevia.app.network.responses

import com.google.gson.annotations.SerializedName
import com.caltevia.app.models.Tickets

data class DataActivoTickets(
    @SerializedName("tickets") val tickets: List<Tickets>
)
