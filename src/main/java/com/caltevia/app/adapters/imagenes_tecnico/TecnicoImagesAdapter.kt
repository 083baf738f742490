/*
 * Shows a ticket's attached images as rounded thumbnails loaded from a URL. RecyclerAdapter stores
 * a copy of the Archivo list, the context and the ticket id. Each bind builds the file's URL from
 * that id and the file name, loads it asynchronously with Coil, and opens the same URL full screen
 * when tapped.
 */
package com.caltevia.app.adapters.imagenes_tecnico

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.request.ImageRequest

import com.caltevia.app.R
import com.caltevia.app.models.Archivo
import com.caltevia.app.utils.Constants
import com.caltevia.app.utils.Utils
import com.makeramen.roundedimageview.RoundedImageView

class TecnicoImagesAdapter: RecyclerView.Adapter<TecnicoImagesAdapter.ViewHolder>() {

    private var archivos: ArrayList<Archivo> = ArrayList()
    lateinit var context: Context
    private var ticket_id: Int = 0

    /**
     * Must run before binding, since context is lateinit and ticket_id would otherwise stay 0. It
     * does not notify.
     */
    fun RecyclerAdapter(archivos : List<Archivo>, context: Context, id: Int){
        this.archivos = ArrayList(archivos)
        this.context = context
        this.ticket_id = id
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = archivos[position]
        holder.bind(item, ticket_id, context)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ViewHolder(inflater.inflate(R.layout.item_archivo_tecnicos_list, parent, false))
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view){
        private val imgArchivo = view.findViewById(R.id.imgArchivo) as RoundedImageView

        fun bind(item: Archivo, ticketId: Int, context: Context) {
            // URL is Constants.tickets() followed by the ticket id, a slash and the file name.
            // With id 42 and "foto.jpg" it ends in "42/foto.jpg".
            val url = Constants.tickets() + ticketId +"/"+ item.nombreArchivo

            // Coil's shared loader draws the image into imgArchivo once loading finishes.
            // Rebinding a recycled view targets it again with the new URL.
            val imageLoader = Coil.imageLoader(imgArchivo.context)
            val request = ImageRequest.Builder(imgArchivo.context)
                .data(url)
                .target(
                    imgArchivo
                )
            // The same preview drawable shows while loading and stays if loading fails.
            request.placeholder(R.drawable.preview_image)
            request.error(R.drawable.preview_image)
            imageLoader.enqueue(request.build())
            // Full-screen viewing uses the adapter's stored context, not the view's.
            imgArchivo.setOnClickListener {
                Utils.openImageFullScreen(url, context)
            }
        }
    }

    override fun getItemCount(): Int {
        return archivos.size
    }
}
