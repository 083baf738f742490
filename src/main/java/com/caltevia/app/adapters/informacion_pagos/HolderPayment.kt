/*
 * Holder for one payment row. It caches two status images and the amount text, which
 * InformacionPagosAdapter sets when binding.
 */
package com.caltevia.app.adapters.informacion_pagos

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.caltevia.app.R

class HolderPayment(v: View) : RecyclerView.ViewHolder(v) {
    var aceptado: ImageView
    var validado: ImageView
    var amount: TextView


    /**
     * The casts throw if the inflated layout has other view types under these ids.
     */
    init {
        aceptado = v.findViewById<View>(R.id.txtAceptado) as ImageView
        validado = v.findViewById<View>(R.id.txtValidado) as ImageView
        amount = v.findViewById<View>(R.id.txtAmount) as TextView
    }
}
