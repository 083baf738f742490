/*
 * Gson turns a JSON device-list reply into these immutable classes: an outer envelope with an
 * error flag and message, holding a list of nested Device records under data. Gson fills fields by
 * reflection, so a key missing from the JSON can leave a field null despite its non-null Kotlin
 * type.
 */
package com.caltevia.app.network.responses

import com.google.gson.annotations.SerializedName

data class DevicesListResponse (

	@SerializedName("data")
	val data : List<Device>,
	@SerializedName("error")
	val error : Boolean,
	@SerializedName("message")
	val message : String
) {
	/**
	 * One list entry; timestamps stay raw strings and are not parsed here.
	 */
	data class Device (

		@SerializedName("auth_key")
		val authKey : String,
		@SerializedName("channel")
		val channel : String,
		@SerializedName("clave_dispositivo")
		val claveDispositivo : String,
		@SerializedName("created_at")
		val createdAt : String,
		@SerializedName("id")
		val id : Int,
		@SerializedName("id_dispositivo")
		val idDispositivo : String,
		@SerializedName("ip")
		val ip : String,
		@SerializedName("propiedad_id")
		val propiedadId : Int,
		@SerializedName("tiene_permiso")
		val tienePermiso : Boolean,
		@SerializedName("updated_at")
		val updatedAt : String
	)
}
