/*
 * Gson fills one fixed-asset record from JSON, matching each snake_case key to a Kotlin property
 * through its SerializedName annotation.
 */
package com.caltevia.app.network.responses

import com.google.gson.annotations.SerializedName

/**
 * Timestamps such as createdAt and updatedAt stay raw strings, and flags such as chkFin and
 * sendNotifications stay plain Int values; semaforo is the only nullable property, and
 * dias_ultimo_ticket keeps the JSON key's spelling as its Kotlin name.
 */
data class ActivoFijo(
    @SerializedName("capacidad") val capacidad: String,
    @SerializedName("chk_fin") val chkFin: Int,
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("dias_mantenimiento") val diasMantenimiento: Int,
    @SerializedName("estatus") val estatus: Int,
    @SerializedName("foto") val foto: String,
    @SerializedName("id") val id: Int,
    @SerializedName("marca") val marca: String,
    @SerializedName("modelo") val modelo: String,
    @SerializedName("nombre_activo") val nombreActivo: String,
    @SerializedName("notas") val notas: String,
    @SerializedName("numero_serie") val numeroSerie: String,
    @SerializedName("propiedad_id") val propiedadId: Int,
    @SerializedName("send_notifications") val sendNotifications: Int,
    @SerializedName("tags") val tags: String,
    @SerializedName("updated_at") val updatedAt: String,
    @SerializedName("dias_ultimo_ticket")val dias_ultimo_ticket : Int,
    @SerializedName("semaforo")val semaforo : String?
)
