/*
 * Holds one access record that Gson parses from JSON. Each @SerializedName ties a property to its
 * JSON key, so snake_case keys such as nombre_visitante fill camelCase properties, and the nested
 * departamento and propiedad objects become DepartamentoAlternative and Propiedad.
 */
package com.caltevia.app.network.responses

import com.google.gson.annotations.SerializedName
import com.caltevia.app.models.DepartamentoAlternative
import com.caltevia.app.models.Propiedad

/**
 * Gson builds this class without running its constructor, so a missing JSON key leaves its
 * property null even where the Kotlin type is non-null. Dates and hours stay as raw strings, and
 * readers must parse them.
 */
data class ControlAccesoNuevoResponse(
	@SerializedName("id")
	val id: Int,
	@SerializedName("accesoAutomovil")
	val accesoAutomovil: Boolean,
	@SerializedName("accesoPeatonal")
	val accesoPeatonal: Boolean,
	@SerializedName("apellido_materno_visitante")
	val apellidoMaternoVisitante: String,
	@SerializedName("apellido_paterno_visitante")
	val apellidoPaternoVisitante: String,
	@SerializedName("departamento_id")
	val departamentoId: String,
	@SerializedName("enableNotifications")
	val enableNotifications: Boolean,
	@SerializedName("fechaFin")
	val fechaFin: String,
	@SerializedName("fechaInicio")
	val fechaInicio: String,
	@SerializedName("horaEntrada")
	val horaEntrada: String,
	@SerializedName("horaSalida")
	val horaSalida: String,
	@SerializedName("horarioAccesos")
	val horarioAccesos: Boolean,
	@SerializedName("nombre_visitante")
	val nombreVisitante: String,
	@SerializedName("notas")
	val notas: String,
	@SerializedName("numeroEntradas")
	val numeroEntradas: Int,
	@SerializedName("numeroSalidas")
	val numeroSalidas: Int,
	@SerializedName("placas")
	val placas: String,
	@SerializedName("vigenciaAccesos")
	val vigenciaAccesos: Boolean,
	@SerializedName("vigenciaCalendario")
	val vigenciaCalendario: Boolean,
	@SerializedName("departamento")
	val departamento: DepartamentoAlternative,
	@SerializedName("propiedad")
	val propiedad: Propiedad,
    @SerializedName("random_code")
    val randomCode: String? = null
)
