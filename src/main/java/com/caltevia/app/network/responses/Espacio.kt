/*
 * Gson maps one JSON space record onto this immutable class, with every field named by its JSON
 * key. The @field: target puts each key on the backing field, where Gson reads it.
 */
package com.caltevia.app.network.responses

import com.google.gson.annotations.SerializedName

/**
 * Opening and closing times and timestamps stay raw strings, and propiedadesIds is one string kept
 * apart from the numeric propiedadId.
 */
data class Espacio(

	@field:SerializedName("apertura")
	val apertura: String,

	@field:SerializedName("cierre")
	val cierre: String,

	@field:SerializedName("created_at")
	val createdAt: String,

	@field:SerializedName("descripcion")
	val descripcion: String,

	@field:SerializedName("foto")
	val foto: String,

	@field:SerializedName("id")
	val id: Int,

	@field:SerializedName("metros_cuadrados")
	val metrosCuadrados: Int,

	@field:SerializedName("nombre")
	val nombre: String,

	@field:SerializedName("notifications")
	val notifications: Int,

	@field:SerializedName("propiedad_id")
	val propiedadId: Int,

	@field:SerializedName("propiedades_ids")
	val propiedadesIds: String,

	@field:SerializedName("status")
	val status: Int,

	@field:SerializedName("updated_at")
	val updatedAt: String,

	@field:SerializedName("user_id")
	val userId: Int
)
