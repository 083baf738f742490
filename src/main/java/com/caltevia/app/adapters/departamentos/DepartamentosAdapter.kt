/*
 * Lists Dep items as rows showing the name, a dollar-prefixed income total and a green or gray
 * marker for occupancy. recyclerAdapter must be called first, since it supplies the list and the
 * lateinit IEvent used by every click listener. A tap on a row hands that row's Dep to
 * IEvent.onTouchDepartamentoItem, so the screen holding the adapter reacts to the selection.
 */
package com.caltevia.app.adapters.departamentos

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.caltevia.app.R
import com.caltevia.app.models.Dep
import com.caltevia.app.utils.formatAmount

class DepartamentosAdapter() : RecyclerView.Adapter<DepartamentosAdapter.ViewHolder>() {
    private var noticias: List<Dep> = ArrayList()
    private var context: Context ?= null
    /**
     * Reading this before recyclerAdapter has set it throws UninitializedPropertyAccessException.
     */
    private lateinit var iEvent: IEvent


    fun recyclerAdapter(items: List<Dep>, context: Context, iEvent: IEvent) {
        this.noticias = items
        this.context = context
        this.iEvent = iEvent
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = noticias[position]
        holder.bind(item)
        // The listener is replaced on each bind, so a recycled holder always reports the Dep it
        // currently shows.
        holder.itemView.setOnClickListener {
            iEvent.onTouchDepartamentoItem(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DepartamentosAdapter.ViewHolder {
        return DepartamentosAdapter.ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_departamento_list, parent, false
            )
        )
    }

    override fun getItemCount(): Int = noticias.size

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val txtDescription = view.findViewById<TextView>(R.id.txtDescription)
        private val lytColor = view.findViewById<ImageView>(R.id.lytColor)
        private val txtTotal = view.findViewById<TextView>(R.id.txtTotal)



        fun bind(item: Dep) {
            txtDescription.text = item.nombre_departamento
            // The first $ is a literal dollar sign placed before the string returned by
            // formatAmount for ingresos.total.monto.
            txtTotal.text = "$${ formatAmount(item.ingresos.total.monto.toString())}"
            // Occupied departments get the green background, all others the gray one.
            if ( item.ocupado ) {
                lytColor.setBackgroundResource(R.drawable.bg_list_green)
            } else {
                lytColor.setBackgroundResource(R.drawable.bg_list_gray)
            }
        }
    }
}
