/*
 * A plain class rather than a data class, so it has no generated equals, toString or copy; every
 * field is var and can be reassigned.
 */
package com.caltevia.app.network.requests

import com.google.gson.annotations.SerializedName

class PaypalPaymentResponse(
    @SerializedName("contrato_pago_id")
    var contrato_pago_id: Int,
    @SerializedName("monto")
    var monto: Double,
    @SerializedName("paymentID")
    var paymentID: String,
    @SerializedName("notas")
    var notas: String
)
