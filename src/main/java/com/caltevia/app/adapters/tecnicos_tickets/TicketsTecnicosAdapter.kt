/*
 * Displays technicians' tickets as cards with folio, names, message, dates, unit, asset, priority
 * and an attended or pending status. The owner calls RecyclerAdapter first to supply the tickets
 * and the IEvent listener. It may then append, remove, clear or toggle status, and each of those
 * changes calls notifyDataSetChanged so every visible row rebinds. Each bind looks up its views by
 * id and fills them from one Tickets item. A tap on the card forwards the item and its position to
 * the listener.
 */
package com.caltevia.app.adapters.tecnicos_tickets

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.card.MaterialCardView
import com.caltevia.app.R
import com.caltevia.app.models.Tickets
import com.caltevia.app.utils.Utils

class TicketsTecnicosAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Set only by RecyclerAdapter. Because the property is lateinit, a card tap before that call
     * throws.
     */
    private lateinit var iEvent: IEvent
    private var items = ArrayList<Tickets>()

    /**
     * Replaces the list with a copy of itemes and sends no change notification.
     */
    fun RecyclerAdapter(itemes: List<Tickets>, iEvent: IEvent) {
        items = ArrayList(itemes)
        this.iEvent = iEvent
    }

    /**
     * Flips atendido: 1 becomes 0, and any other value, such as 0 or 2, becomes 1.
     */
    fun updateStatus(position: Int) {
        if(items!![position].atendido==1) {
            items!![position].atendido = 0
        } else {
            items!![position].atendido = 1
        }
        notifyDataSetChanged()
    }

    // agregar lista
    fun addItems(data: List<Tickets>) {
        for (c in data) {
            items.add(c)
        }
        notifyDataSetChanged()
    }


    fun removeAll() {
        items.clear()
        notifyDataSetChanged()
    }

    /**
     * position must be in 0 until items.size, or removeAt throws.
     */
    fun deleteItem(position: Int) {
        items.removeAt(position)
        notifyDataSetChanged()
    }

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_tecnicos_list, parent, false)
        return ItemViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item: Tickets = items[position]
        val view: View = holder.itemView
        // getItemViewType is not overridden, so RecyclerView's default type 0 applies to every
        // row.
        if (holder.itemViewType == 0) {
            if(item!=null) {
                val txtFolio = view.findViewById<TextView>(R.id.txtFolio)
                val txtRubro = view.findViewById<TextView>(R.id.txtRubro)
                val txtNombreEmisor = view.findViewById<TextView>(R.id.txtNombreEmisor)
                val txtNombreReceptor = view.findViewById<TextView>(R.id.txtNombreReceptor)
                val txtCuerpoMensaje = view.findViewById<TextView>(R.id.txtCuerpoMensaje)
                val txtFechaEnvio = view.findViewById<TextView>(R.id.txtFechaEnvio)
                val txtTags = view.findViewById<TextView>(R.id.txtTags)
                val txtFechaAtencion = view.findViewById<TextView>(R.id.txtFechaAtencion)
                val statusLine = view.findViewById<View>(R.id.statusLine)
                val txtStatus = view.findViewById<TextView>(R.id.txtStatus)
                val txtPrioridad = view.findViewById<TextView>(R.id.txtPrioridad)
                val card = view.findViewById<MaterialCardView>(R.id.card)
                val txtActivos = view.findViewById<TextView>(R.id.txtActivos)
                val txtUnidad = view.findViewById<TextView>(R.id.txtUnidad)

                // With a recurrence id the folio reads like "15 (7)"; without one it reads just
                // "15".
                if (item.recurrenteId!=null) {
                    txtFolio.text="${item.id} (${item.recurrenteId})"
                } else {
                    txtFolio.text="${item.id}"
                }
                txtRubro.text=item.rubro
                txtNombreEmisor.text=item.usuarioEmisorNombre
                txtNombreReceptor.text=item.usuarioReceptorNombre
                txtCuerpoMensaje.text= Utils.html2text(item.mensaje)
                txtFechaEnvio.text="${item.fechaProgramada} ${item.horarioProGramado}"
                txtFechaAtencion.text=item.fechaAtencion
                txtTags.text=item.tags
                txtPrioridad.text=item.prioridad?.prioridad
                // Unit and asset are set to empty text when absent, so a recycled card does not
                // keep a previous ticket's text.
                if(item.departamento!=null) {
                    txtUnidad.text=item.departamento?.nombre
                } else {
                    txtUnidad.text=""
                }
                if(item.activo!=null) {
                    txtActivos.text=item.activo?.nombre
                } else {
                    txtActivos.text=""
                }
                // A zeroed date means the date is not set
                if(item.fechaProgramada=="0000-00-00 00:00:00") {
                    txtFechaEnvio.visibility = View.INVISIBLE
                } else {
                    txtFechaEnvio.visibility = View.VISIBLE
                }
                // INVISIBLE keeps the view's space, so the card layout does not shift when a date
                // is hidden.
                if(item.fechaAtencion=="0000-00-00 00:00:00") {
                    txtFechaAtencion.visibility = View.INVISIBLE
                } else {
                    txtFechaAtencion.visibility = View.VISIBLE
                }
                // Any atendido value other than 1 shows as pending.
                if (item.atendido==1) {
                    statusLine.setBackgroundColor(ContextCompat.getColor(view.context,R.color.ticket_atendido))
                    txtStatus.text = "Atendido"
                }
                else {
                    statusLine.setBackgroundColor(ContextCompat.getColor(view.context,R.color.ticket_pendiente))
                    txtStatus.text = "Pendiente"
                }
                // The position is the one captured when this row was bound, and the listener can
                // pass it to updateStatus or deleteItem.
                card.setOnClickListener { iEvent.onItemClick(item, position) }
            }
        }
    }

    /**
     * Holds no fields, so onBindViewHolder looks up every view from itemView on each bind.
     */
    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }
}
