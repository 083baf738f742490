/*
 * Shows a list of Concepto rows, each with a name, an amount and two status dots for pagado and
 * validado, and passes row taps to an IEventMonthDetail listener. RecyclerAdapter must be called
 * before the list is laid out, because it sets the lateinit context and listener that
 * onBindViewHolder reads. The adapter keeps the caller's ArrayList itself rather than a copy. Each
 * bind sets every text, color, image and visibility it touches, so a recycled row carries nothing
 * over from its earlier item.
 */
package com.caltevia.app.adapters.month_detail_expediente

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.caltevia.app.R
import com.caltevia.app.models.Concepto

class MonthDetailAdapter : RecyclerView.Adapter<MonthDetailAdapter.ViewHolder>() {

    /**
     * Empty until RecyclerAdapter runs, so getItemCount reports zero before then.
     */
    private var concepto = arrayListOf<Concepto>()
    private lateinit var context: Context
    private lateinit var IEventMonthDetail: IEventMonthDetail

    /**
     * Acts as the setter for the data and collaborators but does not notify the adapter, so a
     * caller that calls it again must trigger the refresh itself.
     */
    fun RecyclerAdapter(itemes: ArrayList<Concepto>, context: Context, iEventMonthDetail: IEventMonthDetail) {
        this.concepto = itemes
        this.context = context
        this.IEventMonthDetail = iEventMonthDetail
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val txtConcepto = view.findViewById<View>(R.id.txtConcepto) as TextView
        private val txtMonto = view.findViewById<View>(R.id.txtMonto) as TextView
        private val circlePayment = view.findViewById<View>(R.id.circlePayment) as ImageView
        private val statusPagado = view.findViewById<View>(R.id.statusPagado) as ImageView
        private val statusValidado = view.findViewById<View>(R.id.statusValidado) as ImageView

        fun bind(item: Concepto, context: Context) {
            // Removes every hyphen, so "Cuota-Mensual" is shown as "CuotaMensual".
            txtConcepto.text = item.nombreConcepto.replace("-", "")
            txtMonto.text = "$ " + item.monto

            // Any value other than 1, including 0, shows the pending dot.
            if (item.pagado==1){
                statusPagado.setImageResource(R.drawable.circle_atendido)
            }else{
                statusPagado.setImageResource(R.drawable.circle_pendiente)
            }

            if (item.validado==1){
                statusValidado.setImageResource(R.drawable.circle_atendido)
            }else{
                statusValidado.setImageResource(R.drawable.circle_pendiente)
            }

            // Negative amounts are highlighted; the payment marker shows only while unpaid
            if(item.monto.contains("-")){
                // A minus anywhere in the amount string selects this branch, so "-250.00" is shown
                // in the accent color.
                txtConcepto.setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
                txtMonto.setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
                // Only pagado exactly 0 shows the marker; any other value besides 0 hides it.
                if (item.pagado==0){
                    circlePayment.visibility = View.VISIBLE
                }else{
                    // INVISIBLE keeps the marker's space, so the row layout does not shift between
                    // states.
                    circlePayment.visibility = View.INVISIBLE
                }
            }else{
                txtConcepto.setTextColor(ContextCompat.getColor(context, R.color.negro))
                txtMonto.setTextColor(ContextCompat.getColor(context, R.color.negro))
                circlePayment.visibility = View.INVISIBLE
            }



        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder =
            ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_detail_month, parent, false))
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = concepto[position]
        holder.bind(item, context)
        // The listener captures this item, so a tap reports the item bound at that moment.
        holder.itemView.setOnClickListener {
            IEventMonthDetail.onEventDetailTouch(item)
        }
    }

    override fun getItemCount(): Int {
        return concepto.size
    }


}
