/*
 * Lists Pais entries with a star marking those whose status is true, and reports taps through
 * IEvent. RecyclerAdapter must supply the list, Context and listener before binding;
 * onBindViewHolder passes each Pais and the Context to ViewHolder.bind.
 */
package com.caltevia.app.adapters.paises

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.caltevia.app.R
import com.caltevia.app.models.Pais

class PaisesAdapter : RecyclerView.Adapter<PaisesAdapter.ViewHolder>() {

    private var paises : List<Pais> = arrayListOf()
    lateinit var context : Context
    lateinit var iEvent: IEvent

    /**
     * Stores the given list by reference as paises; context and iEvent are lateinit, so skipping
     * this call makes binding throw.
     */
    fun RecyclerAdapter(superheros: List<Pais>, context: Context, iEvent: IEvent) {
        this.paises = superheros
        this.context = context
        this.iEvent = iEvent
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val pais = paises[position]
        holder.bind(pais, this.context)
        holder.itemView.setOnClickListener {
            iEvent.onItemTouch(pais)
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return ViewHolder(layoutInflater.inflate(R.layout.item_paises_list, parent, false))
    }

    override fun getItemCount(): Int {
        return paises.size
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val star_selected = view.findViewById<View>(R.id.star_selected) as ImageView
        val txtDescription : TextView = view.findViewById<View>(R.id.description) as TextView

        fun bind(pais: Pais, context: Context) {
            // INVISIBLE rather than GONE keeps the star's layout space, so the star's slot takes
            // the same room in every row.
            if(pais.status)
                star_selected.visibility = View.VISIBLE
            else
                star_selected.visibility = View.INVISIBLE

            txtDescription.text = pais.description
            itemView.setOnClickListener { Toast.makeText(context, pais.description, Toast.LENGTH_SHORT).show() }
        }
    }
}
