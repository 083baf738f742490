/*
 * Shows a list of RubroOption cards and keeps one of them selected by id. Binding colors each card
 * by comparing its id with selectedId. A click stores the new id, notifies the caller, and then
 * rebinds every row so that the old card loses its highlight.
 */
package com.caltevia.app.ui.principal.tickets.tecnicos.nuevo

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.card.MaterialCardView
import com.caltevia.app.R

class RubroAdapter(
    private val context: Context,
    private val rubros: List<RubroOption>,
    private var selectedId: String?,
    private val onSelected: (RubroOption) -> Unit
) : RecyclerView.Adapter<RubroAdapter.RubroViewHolder>() {

    inner class RubroViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The root of the inflated item layout must be a MaterialCardView, or this cast throws.
         */
        private val card = itemView as MaterialCardView
        private val tvName: TextView = itemView.findViewById(R.id.tvRubroName)

        fun bind(item: RubroOption, isSelected: Boolean) {
            tvName.text = item.nameDisplay

            if (isSelected) {
                card.setCardBackgroundColor(Color.parseColor("#E5347A"))
                tvName.setTextColor(ContextCompat.getColor(context, R.color.blanco))
            } else {
                card.setCardBackgroundColor(Color.parseColor("#DEE3E7"))
                tvName.setTextColor(ContextCompat.getColor(context, R.color.negro))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RubroViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_rubro_option, parent, false)
        return RubroViewHolder(view)
    }

    override fun onBindViewHolder(holder: RubroViewHolder, position: Int) {
        // A null selectedId highlights no card; if several options share an id, all of them are
        // highlighted.
        holder.bind(rubros[position], rubros[position].id == selectedId)
        holder.itemView.setOnClickListener {
            selectedId = rubros[position].id
            onSelected(rubros[position])
            // A full refresh is used because the position of the previously selected row is not
            // tracked.
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int = rubros.size

}
