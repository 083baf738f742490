/*
 * Renders one row per payment concept of a month, with its name, its amount and one of three
 * layouts chosen from the pagado and validado flags: paid and validated, paid but not validated,
 * or pending payment. recyclerAdapter supplies the list and the IEventMonth callback, and must run
 * before the first bind because iEvent is lateinit. On each bind the row gets its two status
 * circles and text colour, and taps on the name, amount, button or receipt icon go to the matching
 * callback.
 */
package com.caltevia.app.contratos

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.caltevia.app.R
import com.caltevia.app.network.responses.ConceptoPerMonth
import com.caltevia.app.utils.Utils
import com.caltevia.app.utils.setSafeOnClickListener

class ConceptsAdapter : RecyclerView.Adapter<ConceptsAdapter.ViewHolder>() {

    /**
     * recyclerAdapter replaces this list without notifying, so the caller must set or reset the
     * RecyclerView adapter afterwards for the new rows to show.
     */
    var conceptos: List<ConceptoPerMonth> = mutableListOf()
    lateinit var iEvent: IEventMonth

    lateinit var context: Context

    fun recyclerAdapter(meses: List<ConceptoPerMonth>, iEvent: IEventMonth) {
        this.conceptos = meses
        this.iEvent = iEvent
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
        holder.bind(conceptos[position], iEvent)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val rootView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_conceptos_month, parent, false)
        return ViewHolder(rootView)
    }

    override fun getItemCount() = conceptos.size

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val txtConcepto = view.findViewById<TextView>(R.id.txtConcepto)
        private val statusPagado = view.findViewById<ImageView>(R.id.statusPagado)
        private val statusValidado = view.findViewById<ImageView>(R.id.statusValidado)
        private val txtMonto = view.findViewById<TextView>(R.id.txtMonto)
        private val textPagado = view.findViewById<TextView>(R.id.textPagado)
        private val btnPagar = view.findViewById<AppCompatButton>(R.id.btnPagar)
        private val imgFile = view.findViewById<ImageView>(R.id.imgFile)

        fun bind(item: ConceptoPerMonth, iEvent: IEventMonth) {
            txtConcepto.text = item.nombreConcepto
            // The amount is shown as a literal dollar sign followed by whatever
            // Utils.currencyFormat returns.
            txtMonto.text = "$${Utils.currencyFormat(item.monto)}"
            addLogic(item, iEvent)
        }

        private fun addLogic(item: ConceptoPerMonth, iEvent: IEventMonth){
            setupStatusCircle(item)

            if (item.id == 3704772){
                Log.v("Concepto", item.toString())
            }

            // Each branch below sets the visibility of textPagado, imgFile and btnPagar, so a
            // recycled row never keeps the layout of the concept it showed before. Rows with
            // pagado 1 and validado 0 or 1 send taps to onPagadoClick. Every other combination
            // falls to the pay branch and sends taps to onPagarClick, including pagado 0 and
            // validado values other than 0 and 1.
            var onClick: ((View) -> Unit)
            var color = R.color.negro
            if ( item.pagado == 1 && item.validado == 1){
                showPagado(iEvent, item)
                onClick = { iEvent.onPagadoClick(item) }

                color = R.color.negro
            } else if ( item.pagado == 1 && item.validado == 0) {
                hideButtons()
                onClick = { iEvent.onPagadoClick(item) }

                // This runs after hideButtons, so the receipt icon comes back only when a
                // comprobante exists and stays gone when it is empty.
                if (item.comprobante.isNotEmpty()) imgFile.visibility = View.VISIBLE;
                else imgFile.visibility = View.GONE;
                imgFile.setSafeOnClickListener { iEvent.onShowComprobante(item) }
                color = R.color.negro
            } else {
                showPagar(iEvent, item)
                onClick = { iEvent.onPagarClick(item) }

                color = R.color.colorAccent
            }

            // Payment-type concepts keep the dark colour even when unpaid, so an unpaid ABONOS row
            // is drawn in negro instead of colorAccent.
            if (item.nombreConcepto == "ABONOS" || item.nombreConcepto == "ABONO EXTRA") {
                color = R.color.negro
            }

            txtConcepto.setTextColor(ContextCompat.getColor(txtConcepto.context, color))
            txtMonto.setTextColor(ContextCompat.getColor(txtMonto.context, color))

            // The name and the amount share the listener chosen above, so tapping either one acts
            // like the button or paid label for that state.
            txtConcepto.setSafeOnClickListener { onClick(it) }
            txtMonto.setSafeOnClickListener { onClick(it) }
        }

        /**
         * Only the value 1 counts as done. For example, pagado 1 with validado 0 gives a done
         * first circle and a pending second circle.
         */
        private fun setupStatusCircle(item: ConceptoPerMonth) {
            if(item.pagado == 1) {
                statusPagado.setImageResource(R.drawable.circle_atendido)
            } else {
                statusPagado.setImageResource(R.drawable.circle_pendiente)
            }

            if(item.validado == 1) {
                statusValidado.setImageResource(R.drawable.circle_atendido)
            } else {
                statusValidado.setImageResource(R.drawable.circle_pendiente)
            }
        }


        /**
         * The button's listener is set only here; in the other two states the button is hidden and
         * keeps whatever listener it had.
         */
        private fun showPagar(iEvent: IEventMonth, item: ConceptoPerMonth) {
            textPagado.visibility = View.GONE
            imgFile.visibility = View.GONE
            btnPagar.visibility = View.VISIBLE
            btnPagar.setSafeOnClickListener { iEvent.onPagarClick(item) }
        }

        /**
         * Used only for validated payments. The receipt icon is visible only when a comprobante is
         * present.
         */
        private fun showPagado(iEvent: IEventMonth, item: ConceptoPerMonth) {
            textPagado.visibility = View.VISIBLE

            if (item.comprobante.isNotEmpty()) imgFile.visibility = View.VISIBLE;
            else imgFile.visibility = View.GONE;

            btnPagar.visibility = View.GONE
            textPagado.setSafeOnClickListener { iEvent.onPagadoClick(item) }
            imgFile.setSafeOnClickListener { iEvent.onShowComprobante(item) }
        }

        /**
         * Used for paid but not yet validated concepts: no action views stay visible, and the
         * caller then decides whether the receipt icon shows.
         */
        private fun hideButtons() {
            textPagado.visibility = View.GONE
            imgFile.visibility = View.GONE
            btnPagar.visibility = View.GONE
        }
    }
}
