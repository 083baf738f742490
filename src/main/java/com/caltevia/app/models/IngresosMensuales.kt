package com.caltevia.app.models

import com.google.gson.annotations.SerializedName

/**
 * Wraps a single TotalIngreso read by Gson from the total key.
 */
data class IngresosMensuales(
	@field:SerializedName("total")
	val total: TotalIngreso
)
