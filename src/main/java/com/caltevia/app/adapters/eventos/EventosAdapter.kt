/*
 * Lists Evento items as cards showing the title, the space name and start and end times built from
 * the desde and hasta strings. recyclerAdapter copies the list and stores the context and the
 * lateinit IEvent, and it must run before binding. removeAll empties that copy and refreshes the
 * view. A tap on a card passes its Evento to IEvent.onTouchEvent.
 */
package com.caltevia.app.adapters.eventos

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.card.MaterialCardView
import com.caltevia.app.R
import com.caltevia.app.models.Evento
import com.caltevia.app.utils.Utils

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class EventosAdapter() : RecyclerView.Adapter<EventosAdapter.ViewHolder>() {
    private var noticias: ArrayList<Evento> = ArrayList()
    private var context: Context ?= null
    private lateinit var iEvent: IEvent


    fun recyclerAdapter(items: List<Evento>, context: Context, iEvent: IEvent) {
        // Copying into a new ArrayList lets removeAll clear the adapter's own list without
        // changing the caller's.
        this.noticias = ArrayList(items)
        this.context = context
        this.iEvent = iEvent
    }

    fun removeAll() {
        noticias.clear()
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = noticias[position]
        holder.bind(item, iEvent)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_list_eventos, parent, false
            )
        )
    }

    override fun getItemCount(): Int = noticias.size

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val titleEvent = view.findViewById<TextView>(R.id.titleEvent)
        private val txtDesde = view.findViewById<TextView>(R.id.txtDesde)
        private val txtHasta = view.findViewById<TextView>(R.id.txtHasta)
        private val card = view.findViewById<MaterialCardView>(R.id.card)
        private val espacioName = view.findViewById<TextView>(R.id.espacioName)

        fun bind(item: Evento, iEvent: IEvent) {
            titleEvent.text = item.evento
            espacioName.text = item.espacio.nombre
            val c: Calendar = Calendar.getInstance()

            // parse reads only the leading yyyy-MM-dd HH:mm part of the text; text that does not
            // start with that pattern throws ParseException.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
            val dateEntrada: Date? = dateFormat.parse(item.desde)
            val dateSalida: Date? = dateFormat.parse(item.hasta)
            // The non-null assertion is needed because parse is declared to return Date?.
            c.time = dateEntrada!!
            // HOUR gives the 12-hour value 0 to 11 and HOUR_OF_DAY the 24-hour value 0 to 23, both
            // passed to Utils helpers. The minute is reduced by one first, so a start at 14:30
            // passes 2, 29 and 14.
            txtDesde.text = "${Utils.getMedioDia(c.get(Calendar.HOUR))}:${Utils.zeroLeft(c.get(Calendar.MINUTE)-1)} ${Utils.getAmPm(c.get(Calendar.HOUR_OF_DAY))}"
            c.time = dateSalida!!
            // The end time goes through the same steps, reusing the Calendar after its time is
            // reset to dateSalida.
            txtHasta.text = "${Utils.getMedioDia(c.get(Calendar.HOUR))}:${Utils.zeroLeft(c.get(Calendar.MINUTE)-1)} ${Utils.getAmPm(c.get(Calendar.HOUR_OF_DAY))}"
            // The listener is attached to the card view rather than to the whole item view.
            card.setOnClickListener {
                iEvent.onTouchEvent(item)
            }
        }
    }
}
