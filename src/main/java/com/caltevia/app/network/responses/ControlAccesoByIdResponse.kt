/*
 * Maps the JSON key control_acceso to a single ControlAcceso when Gson parses the reply.
 */
package com.caltevia.app.network.responses

import com.google.gson.annotations.SerializedName
import com.caltevia.app.models.ControlAcceso

class ControlAccesoByIdResponse (

    @SerializedName("control_acceso") val control_acceso : ControlAcceso

)
