/*
 * Wraps the ControlAcceso list that Gson reads from the control_accesos key.
 */
package com.caltevia.app.network.responses

import com.google.gson.annotations.SerializedName
import com.caltevia.app.models.ControlAcceso

class ControlAccesoResponse(
	@SerializedName("control_accesos")
	val control_accesos: List<ControlAcceso>
)
