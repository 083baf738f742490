/*
 * Gson model of a user record: name parts, email, photo, id and profile id. The nested
 * propiedad_seleccionada JSON object is parsed into a Propiedad.
 */
package com.caltevia.app.network.responses

import com.google.gson.annotations.SerializedName

class AuditorUsersResponse(
		@field:SerializedName("apellido_materno") val apellidoMaterno: String,
		@field:SerializedName("apellido_paterno") val apellidoPaterno: String,
		@field:SerializedName("email") val email: String,
		@field:SerializedName("foto") val foto: String,
		@field:SerializedName("id") val id: Int,
		@field:SerializedName("nombre") val nombre: String,
		@field:SerializedName("perfil_id") val perfilId: Int,
		@field:SerializedName("propiedad_seleccionada") val propiedad: Propiedad

)
