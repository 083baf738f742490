/*
 * Request body for editing an existing access-control entry chosen by id, with visitor names,
 * department, notes, plates, tags, a notification flag, a device id, and an optional photo and
 * digital signature.
 */
package com.caltevia.app.network.requests

import com.google.gson.annotations.SerializedName

import java.io.File
import java.util.ArrayList

/**
 * Only foto and firmaDigital have defaults, so every other field must be passed, and named
 * arguments avoid mixing up the six String fields.
 */
data class ControlAccesoEditarRequest(
    @SerializedName("foto")                  val foto: File? = null,
    @SerializedName("apellido_materno_visitante") val apellidoMaternoVisitante: String,
    @SerializedName("apellido_paterno_visitante")  val apellidoPaternoVisitante: String,
    @SerializedName("departamento_id")        val departamento_id: Int,
    @SerializedName("id")                     val id: Int,
    @SerializedName("nombre_visitante")       val nombre_visitante: String,
    @SerializedName("notas")                  val notas: String,
    @SerializedName("placas")                 val placas: String,
    @SerializedName("enableNotifications")    val enableNotifications: Boolean,
    @SerializedName("tags")                   val tags: ArrayList<String>,
    @SerializedName("dispositivo_id")         val dispositivo_id: String,
    @SerializedName("firma_digital")          val firmaDigital: File? = null
)
