/*
 * With no SerializedName annotations, Gson would take its JSON keys straight from these property
 * names; amount is a String.
 */
package com.caltevia.app.network.requests

data class PentoLinkRequest(
    val amount: String,
    val description: String,
    val contrato_pago_id: Int
)
