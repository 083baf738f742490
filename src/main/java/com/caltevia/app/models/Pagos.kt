/*
 * Twelve Double amounts, keyed in JSON by the strings "01" to "12".
 */
package com.caltevia.app.models

import com.google.gson.annotations.SerializedName

/**
 * Kotlin identifiers cannot begin with a digit, so each property takes an x prefix while
 * SerializedName keeps the numeric key.
 */
data class Pagos(

    @SerializedName("01")
    val x01: Double,
    @SerializedName("02")
    val x02: Double,
    @SerializedName("03")
    val x03: Double,
    @SerializedName("04")
    val x04: Double,
    @SerializedName("05")
    val x05: Double,
    @SerializedName("06")
    val x06: Double,
    @SerializedName("07")
    val x07: Double,
    @SerializedName("08")
    val x08: Double,
    @SerializedName("09")
    val x09: Double,
    @SerializedName("10")
    val x10: Double,
    @SerializedName("11")
    val x11: Double,
    @SerializedName("12")
    val x12: Double
)
