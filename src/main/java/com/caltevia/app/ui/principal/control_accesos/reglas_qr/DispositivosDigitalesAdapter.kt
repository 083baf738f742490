/*
 * Lists Dispositivo items in a RecyclerView, where each row is a switch labelled "> " followed by
 * the device key. The list and the context arrive together through recyclerAdapter, which replaces
 * the list reference. Until then the list is empty, so no rows are bound.
 */
package com.caltevia.app.ui.principal.control_accesos.reglas_qr

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.switchmaterial.SwitchMaterial
import com.caltevia.app.R
import com.caltevia.app.models.Dispositivo
import java.util.ArrayList

class DispositivosDigitalesAdapter : RecyclerView.Adapter<DispositivosDigitalesAdapter.ViewHolder>(){
    var noticias: List<Dispositivo> = ArrayList()
    lateinit var context: Context

    /**
     * Must run before any row binds, because context is lateinit and onBindViewHolder passes it
     * on.
     */
    fun recyclerAdapter(items: List<Dispositivo>, context : Context){
        this.noticias = items
        this.context = context
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val visitante = noticias[position]
        holder.bind(visitante,context)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_dispositivo_digital,parent,false))
    }

    override fun getItemCount(): Int {
        return noticias.size
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val switchControl = view.findViewById(R.id.swControlDigital) as SwitchMaterial


        fun bind(item: Dispositivo, context: Context){
            // Only the label is set here; a key of "A1" appears as "> A1".
            switchControl.text = "> "+item.claveDispositivo
        }
    }
}
