/*
 * Holds a yearly summary that Gson fills from a JSON object with a "total" entry and twelve month
 * entries keyed "01" to "12". The fields carry an x prefix because a Kotlin identifier cannot
 * begin with a digit.
 */
package com.caltevia.app.network.responses

import com.google.gson.annotations.SerializedName

data class Totales (
    @SerializedName("total")
    val total: InfoTotal,
    @SerializedName("01")
    val x01: InfoMes,
    @SerializedName("02")
    val x02: InfoMes,
    @SerializedName("03")
    val x03: InfoMes,
    @SerializedName("04")
    val x04: InfoMes,
    @SerializedName("05")
    val x05: InfoMes,
    @SerializedName("06")
    val x06: InfoMes,
    @SerializedName("07")
    val x07: InfoMes,
    @SerializedName("08")
    val x08: InfoMes,
    @SerializedName("09")
    val x09: InfoMes,
    @SerializedName("10")
    val x10: InfoMes,
    @SerializedName("11")
    val x11: InfoMes,
    @SerializedName("12")
    val x12: InfoMes,
)
