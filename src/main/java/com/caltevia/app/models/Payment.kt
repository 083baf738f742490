/*
 * Mutable holder for a payment: a required type plus four nullable fields.
 */
package com.caltevia.app.models

data class Payment(var type : String, var title: String?, var aceptado: Boolean?, var validado: Boolean?, var monto: Float?)
