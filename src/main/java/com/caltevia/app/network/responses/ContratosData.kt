/*
 * Groups the payload of a contracts reply: the property and apartment, the current month, the
 * global balance as a Float, the per-month concepts, the accounts and the active contracts. Gson
 * maps each one from its snake_case key.
 */
package com.caltevia.app.network.responses

import com.google.gson.annotations.SerializedName
import com.caltevia.app.models.Contrato
import com.caltevia.app.models.Cuenta
import com.caltevia.app.models.Departamento

data class ContratosData(
    @SerializedName("propiedad") val propiedad: Propiedad,
    @SerializedName("departamento") val departamento: Departamento,
    @SerializedName("mes_actual") val mesActual: String,
    @SerializedName("saldo_global") val saldoGlobal: Float,
    @SerializedName("meses") val meses: MonthsConcepts,
    @SerializedName("cuentas") val cuentas: List<Cuenta>,
    @SerializedName("contratos_activos") val contratosActivos: List<Contrato>
)
