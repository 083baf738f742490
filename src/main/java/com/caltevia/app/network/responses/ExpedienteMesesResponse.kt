/*
 * Carries the figures decoded from JSON for one mes and anio: paid, pending and projected Doubles,
 * their annual counterparts, a Totales object and a list of Departamento models.
 */
package com.caltevia.app.network.responses

import com.google.gson.annotations.SerializedName
import com.caltevia.app.models.Departamento

/**
 * anio, mes and departamentoId are Strings, so Gson reads a JSON number there as its text; for the
 * Double fields, a JSON null is skipped and leaves 0.0.
 */
data class ExpedienteMesesResponse(

        @SerializedName("anio")
        val anio: String,

        @SerializedName("departamento_id")
        val departamentoId: String,

        @SerializedName("mes")
        val mes: String,

        @SerializedName("pagado")
        val pagado: Double,

        @SerializedName("pagado_anual")
        val pagadoAnual: Double,

        @SerializedName("pendiente")
        val pendiente: Double,

        @SerializedName("propiedad")
        val propiedad: String,

        @SerializedName("proyectado")
        val proyectado: Double,

        @SerializedName("proyectado_anual")
        val proyectadoAnual: Double,

        @SerializedName("totales")
        val totales: Totales,

        @SerializedName("departamentos")
        val departamentos: List<Departamento>
)
