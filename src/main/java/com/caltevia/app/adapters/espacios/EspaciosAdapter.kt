/*
 * Feeds Espacio names to an ArrayAdapter used as a spinner. The selected view and the drop-down
 * rows share one item_spinner layout, with only the name filled in.
 */
package com.caltevia.app.adapters.espacios

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import com.caltevia.app.R
import com.caltevia.app.models.Espacio

import java.util.ArrayList

class EspaciosAdapter(ctx: Context, items: ArrayList<Espacio>) :
    ArrayAdapter<Espacio> (ctx, 0, items) {

    override fun getView(position: Int, recycledView: View?, parent: ViewGroup): View {
        return createView(position, recycledView, parent)
    }

    override fun getDropDownView(position: Int, recycledView: View?, parent: ViewGroup): View {
        return createView(position, recycledView, parent)
    }

    private fun createView(position: Int, recycledView: View?, parent: ViewGroup): View {
        val item = getItem(position) as Espacio
        // A recycled view is reused as is, and item_spinner is inflated only when none is given.
        val view = recycledView
            ?: LayoutInflater.from(context).inflate(R.layout.item_spinner, parent, false)
        view.findViewById<TextView>(R.id.txtDescription).text = item.nombre
        return view
    }
}
