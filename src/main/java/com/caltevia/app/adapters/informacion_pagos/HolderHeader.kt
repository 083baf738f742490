/*
 * Holder for a payment-list section header. It caches the title TextView that
 * InformacionPagosAdapter fills.
 */
package com.caltevia.app.adapters.informacion_pagos

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.caltevia.app.R

class HolderHeader(v: View) : RecyclerView.ViewHolder(v) {
    var title: TextView = v.findViewById<View>(R.id.txtTitle) as TextView

}
