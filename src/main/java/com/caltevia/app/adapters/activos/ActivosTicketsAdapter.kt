/*
 * Binds one asset's tickets to rows, copying the receiver's name and both dates as the model holds
 * them, with no formatting. A tap passes the ticket to the IActivosTicketEvent listener.
 * RecyclerAdapter replaces list and listener without notifying, so a later call needs a refresh
 * from the caller.
 */
package com.caltevia.app.adapters.activos

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caltevia.app.databinding.ItemTicketActivoListBinding
import com.caltevia.app.models.Tickets

/**
 * Shows the tickets of one asset: who attends it, when it was opened and when it was attended.
 * RecyclerAdapter must run before the first bind.
 */
class ActivosTicketsAdapter : RecyclerView.Adapter<ActivosTicketsAdapter.ViewHolder>() {

    /**
     * Empty until RecyclerAdapter runs, so no row binds and the lateinit listener is not read
     * before then.
     */
    var tickets: List<Tickets> = ArrayList()
    lateinit var context: Context
    lateinit var iEvent: IActivosTicketEvent

    fun RecyclerAdapter(items: List<Tickets>, context: Context, iEvent: IActivosTicketEvent) {
        this.tickets = items
        this.context = context
        this.iEvent = iEvent
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = tickets[position]
        holder.bind(item)
        // The click captures the bound ticket, not the position, so the listener gets the ticket
        // this row was bound to.
        holder.itemView.setOnClickListener { iEvent.onItemTouch(item) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemTicketActivoListBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return tickets.size
    }

    class ViewHolder(private val binding: ItemTicketActivoListBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Tickets) {
            binding.nombreTecnico.text = item.usuarioReceptorNombre
            binding.fechaAlta.text = item.fecha
            binding.fechaAtencion.text = item.fechaAtencion
        }
    }
}
