/*
 * Binds fixed assets to rows with name, serial number, days since the last ticket and a status
 * dot; a tap passes the row's ActivoFijo to the IActivosEvent listener. RecyclerAdapter swaps the
 * list and listener without notifying, so a later call needs the caller to refresh the adapter.
 */
package com.caltevia.app.adapters.activos

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caltevia.app.R
import com.caltevia.app.databinding.ItemActivoListBinding
import com.caltevia.app.network.responses.ActivoFijo

/**
 * Shows one row per fixed asset with its traffic-light status. RecyclerAdapter must run before
 * the first bind.
 */
class ActivosAdapter : RecyclerView.Adapter<ActivosAdapter.ViewHolder>() {

    /**
     * Starts empty, so getItemCount is 0 and no row binds, or reads the lateinit listener, until
     * RecyclerAdapter runs.
     */
    var activos: List<ActivoFijo> = ArrayList()
    lateinit var context: Context
    lateinit var iEvent: IActivosEvent

    fun RecyclerAdapter(items: List<ActivoFijo>, context: Context, iEvent: IActivosEvent) {
        this.activos = items
        this.context = context
        this.iEvent = iEvent
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = activos[position]
        holder.bind(item)
        holder.itemView.setOnClickListener { iEvent.onItemTouch(item) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemActivoListBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return activos.size
    }

    class ViewHolder(private val binding: ItemActivoListBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ActivoFijo) {
            binding.nombreActivo.text = item.nombreActivo
            binding.numeroSerie.text = item.numeroSerie
            binding.dias.text = "${item.dias_ultimo_ticket} días"
            // Only the exact upper-case "VERDE" and "AMARILLO" get the green and pending icons;
            // any other value, lower-case text included, falls to the red circle.
            binding.imageView.setImageResource(when (item.semaforo) {
                "VERDE" -> R.drawable.green_circle
                "AMARILLO" -> R.drawable.circle_pendiente
                else -> R.drawable.red_circle
            })
        }
    }
}
