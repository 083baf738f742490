/*
 * Shows properties in a RecyclerView, one row each with the name and address, and marks the row
 * whose id equals the stored selected property id. recyclerAdapter must run before the adapter is
 * bound, because it sets the lateinit context and listener that onBindViewHolder reads; binding
 * earlier throws. Tapping a row passes that row's item to the listener.
 */
package com.caltevia.app.adapters.propiedades

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.caltevia.app.R
import com.caltevia.app.models.Propiedad
import com.caltevia.app.utils.ProfilePrecefences

class PropiedadesAdapter :
    RecyclerView.Adapter<PropiedadesAdapter.ViewHolder>() {

    var noticias: List<Propiedad> = ArrayList()
    lateinit var context: Context
    lateinit var iEventPropiedadList: IEventPropiedadList

    /**
     * Replaces the list but calls no notify method, so rows already on screen keep the old data
     * until the adapter is refreshed.
     */
    fun recyclerAdapter(items: List<Propiedad>, context: Context, iEventPropiedadList : IEventPropiedadList) {

        this.noticias = items
        this.context = context
        this.iEventPropiedadList = iEventPropiedadList
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {

        val item: Propiedad = noticias[position]
        holder.bind(item, context)
        // The listener is set again on every bind so that a recycled row reports its current item,
        // not the one it first showed.
        holder.itemView.setOnClickListener {
            iEventPropiedadList.onItemClick(item)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val view  = LayoutInflater.from(parent.context).inflate(R.layout.item_propiedad_list, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return noticias.size
    }

    class ViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        private val txtTitle = view.findViewById<TextView>(R.id.txtTitle)
        val txtDescription = view.findViewById<TextView>(R.id.txtDescription)
        private val sign = view.findViewById<ImageView>(R.id.lytColor)

        fun bind(item: Propiedad, context: Context) {

            txtTitle.text = item.nombrePropiedad
            txtDescription.text = item.dirreccion

            // Mark the currently selected property
            if(item.id == ProfilePrecefences.propiedad_seleccionada_id){
                sign.visibility = View.VISIBLE
            }else{
                // INVISIBLE keeps the marker's space so rows stay aligned, and this branch clears
                // the marker a recycled row may still show from a selected item.
                sign.visibility = View.INVISIBLE
            }
        }
    }
}
