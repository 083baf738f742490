/*
 * Shows a list of Dispositivo entries as clickable cards, colors each card by its esDigital flag,
 * and passes the tapped item to the callback given at construction, while updateList replaces the
 * whole list.
 */
package com.caltevia.app.ui.principal.control_accesos.guardia.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caltevia.app.databinding.ItemAccesoBinding
import com.caltevia.app.models.Dispositivo

class AccesoAdapter(
    private var dispositivos: List<Dispositivo>,
    private val onItemClick: (Dispositivo) -> Unit
) : RecyclerView.Adapter<AccesoAdapter.ViewHolder>() {

    class ViewHolder(private val binding: ItemAccesoBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(dispositivo: Dispositivo, onItemClick: (Dispositivo) -> Unit) {
            binding.tvTipo.text = dispositivo.claveDispositivo
            // Only esDigital equal to 1 selects the first color; any other value, such as 0 or 2,
            // selects the second.
            binding.root.setCardBackgroundColor(
                Color.parseColor(
                    if (dispositivo.esDigital == 1) "#2656FE" else "#FA097A"
                )
            )
            // The listener is set again on every bind, so a recycled card reports the item it
            // shows now.
            binding.root.setOnClickListener { onItemClick(dispositivo) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemAccesoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(dispositivos[position], onItemClick)
    }

    override fun getItemCount() = dispositivos.size

    fun updateList(newList: List<Dispositivo>) {
        dispositivos = newList
        // This rebinds every visible row without comparing the old and new lists.
        notifyDataSetChanged()
    }
}
