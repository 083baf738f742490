/*
 * Shows one flat Payment list mixing section headers and payment rows, chosen per item by its type
 * string. getItemViewType maps the type to a view type, onCreateViewHolder inflates the matching
 * holder, and onBindViewHolder fills it and wires a tap to IEvent. RecyclerAdapter must run first,
 * since context and iEvent are lateinit.
 */
package com.caltevia.app.adapters.informacion_pagos

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.caltevia.app.R
import com.caltevia.app.models.Payment

class InformacionPagosAdapter(): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: List<Payment> = ArrayList()
    /**
     * View-type codes: 0 for header rows, 1 for payment rows.
     */
    private var HEADER: Int = 0
    private val PAYMENT: Int = 1
    lateinit var context: Context
    lateinit var iEvent: IEvent

    /**
     * Stores the caller's list reference without notifying.
     */
    fun RecyclerAdapter(items : List<Payment>, context: Context, iEvent: IEvent) {
        this.items = items
        this.context = context
        this.iEvent = iEvent
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Type "0" gives HEADER and "1" gives PAYMENT. Anything else gives -1, which
     * onCreateViewHolder treats as a payment row.
     */
    override fun getItemViewType(position: Int): Int {
        if(items[position].type == "0"){
            return HEADER
        } else if(items[position].type == "1"){
            return PAYMENT
        }
        return -1
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        var holder: RecyclerView.ViewHolder? = null
        var view: View
        if (viewType == HEADER) {
            view = inflater.inflate(R.layout.item_payment_header, viewGroup, false)
            holder = HolderHeader(view)
        } else {
            view = inflater.inflate(R.layout.item_payment_concept, viewGroup, false)
            holder = HolderPayment(view)
        }
        return holder
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // Branches on the holder's own view type, so each cast matches the holder created for that
        // type.
        if (viewHolder.itemViewType == HEADER) {
            configureViewHolderHeader(viewHolder as HolderHeader, position)

        } else  {
            configureViewHolderPayment(viewHolder as HolderPayment, position)
        }
        // Headers also get a listener, so a tap on a section title reaches onItemTouch too.
        viewHolder.itemView.setOnClickListener{iEvent.onItemTouch(item)}
    }


    private fun configureViewHolderHeader(vh1: HolderHeader, position: Int) {
        vh1.title.text = items[position].title
    }

    private fun configureViewHolderPayment(vh1: HolderPayment, position: Int) {

        // True shows the green circle and false the red one. Both flags are set on every bind, so
        // recycled rows keep no stale state.
        if (items[position].aceptado!!){
            vh1.aceptado.setImageResource(R.drawable.green_circle)
        } else  {
            vh1.aceptado.setImageResource(R.drawable.red_circle)
        }

        if (items[position].validado!!){
            vh1.validado.setImageResource(R.drawable.green_circle)
        } else  {
            vh1.validado.setImageResource(R.drawable.red_circle)
        }

        vh1.amount.text = items[position].monto.toString()
    }


}
