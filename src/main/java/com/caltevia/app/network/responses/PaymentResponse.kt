/*
 * Wraps the contrato_pago object from a payment reply: its id and its integer pagado and validado
 * statuses.
 */
package com.caltevia.app.network.responses

import com.google.gson.annotations.SerializedName

data class PaymentResponse(
    @SerializedName("contrato_pago") val contratoPago: ContratoPago
) {
    data class ContratoPago(
        @SerializedName("id") val id: Int,
        @SerializedName("pagado") val pagado: Int,
        @SerializedName("validado") val validado: Int
    )
}
