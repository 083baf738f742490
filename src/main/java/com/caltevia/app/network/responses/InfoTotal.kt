/*
 * Same shape as InfoMes without proyectado: a Detalle plus a Double monto.
 */
package com.caltevia.app.network.responses

import com.google.gson.annotations.SerializedName

data class InfoTotal(
        @SerializedName("detalle")
        val detalle: Detalle,

        @SerializedName("monto")
        val monto: Double
)
