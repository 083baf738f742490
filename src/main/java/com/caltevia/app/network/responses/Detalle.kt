/*
 * Holds debt and maintenance amounts that Gson reads from a detail object.
 */
package com.caltevia.app.network.responses

import com.google.gson.annotations.SerializedName

/**
 * Keys with a leading minus are separate JSON keys from their unprefixed pairs; only ADEUDOS is
 * read as a String.
 */
data class Detalle(
    @SerializedName("-ADEUDOS")
    val mAdeudosNegative: Double,
    @SerializedName("ADEUDOS")
    val mAdeudosPositive: String,
    @SerializedName("-MANTENIMIENTO")
    val mMantenimientoNegative: Double,
    @SerializedName("MANTENIMIENTO")
    val mMantenimientoPositive: Double
)
