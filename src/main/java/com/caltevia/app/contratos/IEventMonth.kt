/*
 * Callbacks the month and concept adapters fire when a header, pay button, paid label or receipt
 * icon is tapped.
 */
package com.caltevia.app.contratos

import com.caltevia.app.network.responses.ConceptoPerMonth

interface IEventMonth {
    fun onMonthClick(data: DataMonth, position: Int)
    fun onPagarClick(concepto: ConceptoPerMonth)
    fun onPagadoClick(concepto: ConceptoPerMonth)
    fun onShowComprobante(concepto: ConceptoPerMonth)
}
