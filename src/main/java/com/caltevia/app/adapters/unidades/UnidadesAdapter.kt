/*
 * Shows a list of strings, one TextView per row, and reports taps through IEventUnidad.
 * recyclerAdapter sets the list and callback first. filterList can later swap in a narrowed list
 * and redraw it.
 */
package com.caltevia.app.adapters.unidades

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caltevia.app.R

class UnidadesAdapter : RecyclerView.Adapter<UnidadesAdapter.ViewHolder>() {
    private var noticias = arrayListOf<String>()
    private lateinit var iEvent: IEventUnidad
    private lateinit var context: Context

    fun recyclerAdapter(
        items: ArrayList<String>,
        context: Context,
        iEvent: IEventUnidad
    ) {
        noticias = items
        this.context = context
        this.iEvent = iEvent
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return ViewHolder(
            layoutInflater.inflate(
                R.layout.item_unidedes_list,
                parent,
                false
            )
        )
    }

    /**
     * Replaces the whole list and rebinds every row, since notifyDataSetChanged gives no per-item
     * changes.
     */
    fun filterList(filteredList: ArrayList<String>) {
        noticias = filteredList;
        notifyDataSetChanged();
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = noticias[position]
        holder.bind(item)
        // The listener captures item and position at bind time, so positions refer to the current
        // list: after filtering to ["B", "C"], tapping "C" reports ("C", 1).
        holder.itemView.setOnClickListener {
            iEvent.onItemClick(item, position)
        }
    }

    override fun getItemCount(): Int = noticias.size

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val txtDescription = view.findViewById(R.id.txtDescription) as TextView

        fun bind(item: String) {
            txtDescription.text = item
        }

    }
}
