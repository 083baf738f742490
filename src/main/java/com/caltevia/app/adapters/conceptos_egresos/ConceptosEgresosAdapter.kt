/*
 * Shows one row per Proveedor with its name and its payment for one chosen month. The host passes
 * the list, a Context and the month number through recyclerAdapter. Each bind reads the matching
 * monthly field from the provider's Pagos, writes that amount back into the provider's pago field
 * and displays it with a leading dollar sign. obtenerConceptos returns the same list instance, so
 * a caller reading it sees pago filled in only for rows that have already been bound.
 */
package com.caltevia.app.adapters.conceptos_egresos

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caltevia.app.R
import com.caltevia.app.models.Pagos
import com.caltevia.app.models.Proveedor
import com.caltevia.app.utils.Utils

class ConceptosEgresosAdapter : RecyclerView.Adapter<ConceptosEgresosAdapter.ViewHolder>() {

    private var conceptos: MutableList<Proveedor> = mutableListOf()
    lateinit var context: Context
    /**
     * Expected to be 1 to 12; the default 0 matches no branch in getValueByMonth, so every amount
     * shows as 0.0 until recyclerAdapter sets a month.
     */
    var month = 0

    /**
     * Stores the list by reference and sends no change notification, so after calling it on an
     * attached adapter the caller has to notify itself.
     */
    fun recyclerAdapter(
        itemes: MutableList<Proveedor>,
        context: Context,
        valueMedium: Int
    ) {
        conceptos = itemes
        this.context = context
        month = valueMedium
    }

    override fun getItemCount(): Int = conceptos.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(conceptos[position], month)
    }

    fun obtenerConceptos(): MutableList<Proveedor> = conceptos

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_concept_egresos, parent, false)
        return ViewHolder(view)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val txtConcept: TextView = view.findViewById(R.id.txtConcept)
        private val txtAmount: TextView = view.findViewById(R.id.txtAmount)

        fun bind(item: Proveedor, month: Int) {
            txtConcept.text = item.nombreProveedor
            val pagoMes = getPagoByMonth(item.pagos, month)
            item.pago = pagoMes
            // The Double is passed to Utils.currencyFormat as text, and the dollar sign is
            // prepended here.
            txtAmount.text = "$" + Utils.currencyFormat(pagoMes.toString())
        }

        private fun getPagoByMonth(
            pagos: Pagos,
            month: Int
        ): Double {
            // Mapear 1..12 a los atributos x01..x12
            val pago = getValueByMonth(pagos, month)
            return pago
        }

        private fun getValueByMonth(
            pagos: Pagos,
            month: Int
        ): Double {
            return when (month) {
                1 -> pagos.x01
                2 -> pagos.x02
                3 -> pagos.x03
                4 -> pagos.x04
                5 -> pagos.x05
                6 -> pagos.x06
                7 -> pagos.x07
                8 -> pagos.x08
                9 -> pagos.x09
                10 -> pagos.x10
                11 -> pagos.x11
                12 -> pagos.x12
                else -> 0.0
            }
        }
    }

}
