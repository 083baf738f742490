/*
 * Holds projected, paid and pending income together with available and occupied department counts,
 * all parsed by Gson as Float, plus the list of Dep entries.
 */
package com.caltevia.app.models

import com.google.gson.annotations.SerializedName

class Ingresos (
    @SerializedName("proyectado")
    val proyectado:Float,
    @SerializedName("pagado")
    val pagado:Float,
    @SerializedName("pendiente")
    val pendiente:Float,
    @SerializedName("departamentos_disponibles")
    val departamentos_disponibles:Float,
    @SerializedName("departamentos_ocupados")
    val departamentos_ocupados:Float,
    @SerializedName("departamentos")
    val departamentos: List<Dep>
)
