/*
 * Shows a list of Departamento names, one TextView row each, and reports a tapped row through
 * IEvent. RecyclerAdapter must run before the first bind, because each bind reads the lateinit
 * iEvent. textFilter later swaps the whole list and redraws.
 */
package com.caltevia.app.adapters.expedientes

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.caltevia.app.R
import com.caltevia.app.models.Departamento

class ExpedientesAdapter: RecyclerView.Adapter<ExpedientesAdapter.ViewHolder>() {

    var departamentos: MutableList<Departamento> = ArrayList()
    lateinit var context: Context
    lateinit var iEvent: IEvent

    /**
     * Keeps the given list itself rather than a copy and does not notify, so it is meant to be
     * called before the adapter is attached.
     */
    fun RecyclerAdapter(items : MutableList<Departamento>, context: Context, iEvent: IEvent) {
        this.departamentos = items
        this.context = context
        this.iEvent = iEvent
    }

    /**
     * Keeps the given list by reference, so later edits to it change what is shown.
     * notifyDataSetChanged rebinds every visible row.
     */
    fun textFilter(filterdNames: ArrayList<Departamento>){
        this.departamentos = filterdNames
        notifyDataSetChanged();
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = departamentos[position]
        holder.bind(item)
        // The listener is set again on each bind, so a recycled row always reports the item it
        // currently shows.
        holder.itemView.setOnClickListener { iEvent.onItemTouch(item) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ViewHolder(inflater.inflate(R.layout.item_expediente_list, parent, false))
    }

    override fun getItemCount(): Int {
        return departamentos.size
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view){
        private val dpto = view.findViewById(R.id.dpto) as TextView

        fun bind(item: Departamento) {
            dpto.text = item.nombre_departamento
        }
    }

}
