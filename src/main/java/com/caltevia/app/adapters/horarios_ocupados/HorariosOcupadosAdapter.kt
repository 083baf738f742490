/*
 * Lists busy time slots as start and end times, one row per Evento. recyclerAdapter loads a copy
 * of the events, and removeAll empties it. Each bind turns the Evento's "yyyy-MM-dd HH:mm" strings
 * into 12-hour text through Utils helpers.
 */
package com.caltevia.app.adapters.horarios_ocupados

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.caltevia.app.R
import com.caltevia.app.models.Evento
import com.caltevia.app.utils.Utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class HorariosOcupadosAdapter: RecyclerView.Adapter<HorariosOcupadosAdapter.ViewHolder>() {

    private var noticias: ArrayList<Evento> = ArrayList()
    private lateinit var  context: Context

    /**
     * Copies the list, so removeAll never clears the caller's list. It does not notify, so it must
     * run before the data is first displayed.
     */
    fun recyclerAdapter(items : List<Evento>, context: Context) {
        this.noticias = ArrayList(items)
        this.context = context
    }

    /**
     * Clears only the adapter's own copy, then redraws so every row disappears.
     */
    fun removeAll(){
        noticias.clear()
        notifyDataSetChanged();
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = noticias[position]
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ViewHolder(inflater.inflate(R.layout.item_list_horarios, parent, false))
    }

    override fun getItemCount(): Int {
        return noticias.size
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view){
        private val txtDesde = view.findViewById(R.id.txtDesde) as TextView
        private val txtHasta = view.findViewById(R.id.txtHasta) as TextView

        /**
         * Parses with the device's default locale and time zone. A string that does not fit the
         * pattern makes parse throw, so the row is not bound.
         */
        @SuppressLint("SetTextI18n")
        fun bind(item: Evento) {
            var cal = Calendar.getInstance()
            val desde:Date? = SimpleDateFormat("yyyy-MM-dd HH:mm")
                .parse(item.desde)
            val hasta:Date?= SimpleDateFormat("yyyy-MM-dd HH:mm")
                .parse(item.hasta)
            // One Calendar is reused for both times, so the start is formatted before the end
            // overwrites cal.time. At 14:30 Calendar.HOUR gives 2 to getMedioDia and HOUR_OF_DAY
            // gives 14 to getAmPm.
            cal.time = desde!!
            txtDesde.text =  Utils.getMedioDia(cal.get(Calendar.HOUR)) + ":" + Utils.zeroLeft(cal.get(Calendar.MINUTE)-1)  + " " + Utils.getAmPm(cal.get(Calendar.HOUR_OF_DAY))
            cal.time = hasta!!
            txtHasta.text = Utils.getMedioDia(cal.get(Calendar.HOUR)) + ":" + Utils.zeroLeft(cal.get(Calendar.MINUTE)-1) + " " + Utils.getAmPm(cal.get(Calendar.HOUR_OF_DAY))
        }
    }
}
