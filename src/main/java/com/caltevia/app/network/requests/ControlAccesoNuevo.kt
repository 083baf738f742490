/*
 * Holds the data for a new access-control entry as an immutable request body whose fields Gson
 * serializes under the keys given by each @SerializedName annotation. It carries visitor names,
 * the start and end dates and hours as plain strings, entry and exit counts, flags for access
 * kinds and validity rules, tags and device ids. No logic runs here, so callers must supply every
 * field that has no default.
 */
package com.caltevia.app.network.requests

import com.google.gson.annotations.SerializedName
import java.io.File

/**
 * Only foto_usuario, paqueteria and foto have defaults (null, false, null), so named arguments can
 * leave them out; date and hour strings pass through unchanged, with no format checked here.
 */
data class ControlAccesoNuevo (
    @SerializedName("foto_usuario")
    val foto_usuario: File? = null,

        //Restricción de Acceso
    @SerializedName("accesoAutomovil")
    val accesoAutomovil: Boolean,
    @SerializedName("accesoPeatonal")
    val accesoPeatonal: Boolean,

        //Visitante
    @SerializedName("apellido_materno_visitante")
    val apellidoMaternoVisitante: String,
    @SerializedName("apellido_paterno_visitante")
    val apellidoPaternoVisitante: String,

    @SerializedName("departamento_id")
    val departamentoId: String,
    @SerializedName("enableNotifications")
    val enableNotifications: Boolean, //Habilitar notificaciones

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

    @SerializedName("tags")
    val tags: ArrayList<String>,

    @SerializedName("dispositivo_id")
    val dispositivo_id: String,
    @SerializedName("dispositivos_permiso")
    val dispositivosPermiso: ArrayList<String>,

    @SerializedName("paqueteria")
    val paqueteria: Boolean = false,

    @SerializedName("foto")
    val foto : File? = null
)
