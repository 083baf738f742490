/*
 * Shows Year items in a spinner, using one row layout for both the closed view and the dropdown.
 * Both overrides delegate to createView, which reuses a recycled view when one is offered and
 * writes the year's value as text.
 */
package com.caltevia.app.adapters.spinner_years

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import com.caltevia.app.R
import com.caltevia.app.models.Year

class YearSpinnerAdapter(
    ctx: Context,
    items: List<Year>
) : ArrayAdapter<Year>(ctx, 0, items) {

    override fun getView(position: Int, recycledView: View?, parent: ViewGroup): View {
        return createView(position, recycledView, parent)
    }

    override fun getDropDownView(position: Int, recycledView: View?, parent: ViewGroup): View {
        return createView(position, recycledView, parent)
    }

    private fun createView(position: Int, recycledView: View?, parent: ViewGroup): View {
        // A null entry in the constructor's list throws here.
        val item = getItem(position)!!
        val v = recycledView ?: LayoutInflater.from(context).inflate(R.layout.item_spinner, parent, false)
        v.findViewById<TextView>(R.id.txtDescription).text = item.value.toString()
        return v
    }
}
