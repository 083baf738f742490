/*
 * Holds a Float amount and a string-to-string detail map, both parsed by Gson.
 */
package com.caltevia.app.models

import com.google.gson.annotations.SerializedName

data class MesIngreso(
	@field:SerializedName("monto")
	val monto: Float,

	@field:SerializedName("detalle")
	val detalle: Map<String,String>
)
