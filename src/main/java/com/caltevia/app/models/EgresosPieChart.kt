/*
 * Maps one pie-chart slice from JSON: its color, label, an integer payment, and a fractional
 * value.
 */
package com.caltevia.app.models

import com.google.gson.annotations.SerializedName

data class EgresosPieChart(
    @SerializedName("color") val color: String,
    @SerializedName("label") val label: String,
    @SerializedName("pago") val pago: Int,
    @SerializedName("value") val value: Double
)
