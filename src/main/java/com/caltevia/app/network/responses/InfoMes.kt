/*
 * Pairs a Detalle object with a monto and a proyectado amount, both decoded from JSON as Doubles.
 */
package com.caltevia.app.network.responses

import com.google.gson.annotations.SerializedName

data class InfoMes(

        @SerializedName("detalle")
        val detalle: Detalle,

        @SerializedName("monto")
        val monto: Double,

        @SerializedName("proyectado")
        val proyectado: Double
)
