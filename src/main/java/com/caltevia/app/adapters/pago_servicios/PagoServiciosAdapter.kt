/*
 * Lists Servicio entries as name-plus-image rows and reports a tapped entry through IEvents.
 * RecyclerAdapter supplies the list, Context and listener, which onBindViewHolder needs; bind sets
 * the name and hands servicio.photo to Coil, which loads the image into the row asynchronously.
 */
package com.caltevia.app.adapters.pago_servicios

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest

import com.caltevia.app.R
import com.caltevia.app.models.Servicio

class PagoServiciosAdapter : RecyclerView.Adapter<PagoServiciosAdapter.ViewHolder>() {

    var data : List<Servicio> = arrayListOf()
    lateinit var context : Context
    lateinit var iEvent: IEvents

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val txtName: TextView = view.findViewById<View>(R.id.txtName) as TextView
        val imgService: ImageView = view.findViewById<View>(R.id.imgService) as ImageView

        fun bind(servicio: Servicio) {
            txtName.text = servicio.name
            // Coil's shared loader; enqueue returns at once and the image arrives later, with
            // preview_image shown meanwhile and kept if loading fails.
            val imageLoader: ImageLoader = Coil.imageLoader(imgService.context)
            val builder = ImageRequest.Builder(imgService.context)
                .data(servicio.photo)
                .target(imgService)
            builder.placeholder(R.drawable.preview_image)
            builder.error(R.drawable.preview_image)
            imageLoader.enqueue(builder.build())
        }
    }

    /**
     * Call before the RecyclerView binds rows, since context and iEvent are lateinit and
     * onBindViewHolder reads iEvent.
     */
    fun RecyclerAdapter(servicios: List<Servicio>, context: Context, events: IEvents) {
        this.data = servicios
        this.context = context
        this.iEvent = events
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val servicio = data[position]
        holder.bind(servicio)
        // Set on every bind so the listener always carries the Servicio now shown in a recycled
        // row.
        holder.itemView.setOnClickListener {
            iEvent.onItemTouch(servicio)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return ViewHolder(layoutInflater.inflate(R.layout.item_pago_servicios_list, parent, false))
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
