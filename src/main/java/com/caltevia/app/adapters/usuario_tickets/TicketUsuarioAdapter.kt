/*
 * Shows user tickets in a RecyclerView, one item_ticket_usuarios row per TicketUsuario. Each bind
 * fills the row's texts, loads the evidence image from a URL, and connects the card and two
 * buttons to the IEventTicketUsuario given to the constructor. The current user's Perfil decides
 * both the status label and whether the attend button shows. Binds use the Context captured in
 * onCreateViewHolder, which runs before a new holder is bound.
 */
package com.caltevia.app.adapters.usuario_tickets

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest

import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.caltevia.app.R
import com.caltevia.app.models.Perfil
import com.caltevia.app.models.TicketUsuario
import com.caltevia.app.utils.Constants
import com.caltevia.app.utils.Utils
import com.makeramen.roundedimageview.RoundedImageView

import java.util.ArrayList

class TicketUsuarioAdapter(
    private val itemsCells: ArrayList<TicketUsuario>,
    private var iEventTicketUsuario: IEventTicketUsuario
) : RecyclerView.Adapter<TicketUsuarioAdapter.ViewHolder>() {

    /**
     * Written on every onCreateViewHolder and read in onBindViewHolder for colours and the
     * full-screen viewer.
     */
    lateinit var context: Context

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v =
            LayoutInflater.from(parent.context).inflate(R.layout.item_ticket_usuarios, parent, false)
        val vh = ViewHolder(v)
        context = parent.context
        return vh
    }

    override fun getItemCount(): Int {
        return itemsCells.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = itemsCells[position]
        val txtTitle = holder.itemView.findViewById<TextView>(R.id.txtTitle)
        val txtFecha = holder.itemView.findViewById<TextView>(R.id.txtFecha)
        val txtPrioridad = holder.itemView.findViewById<TextView>(R.id.txtPrioridad)
        val txtPropiedad = holder.itemView.findViewById<TextView>(R.id.txtPropiedad)
        val imgEvidencia = holder.itemView.findViewById<RoundedImageView>(R.id.imgEvidencia)

        val txtUnidad = holder.itemView.findViewById<TextView>(R.id.txtUnidad)
        val statusColor = holder.itemView.findViewById<View>(R.id.statusColor)
        val txtStatus = holder.itemView.findViewById<TextView>(R.id.txtStatus)
        val txtTags = holder.itemView.findViewById<TextView>(R.id.txtTags)
        val txtFolio = holder.itemView.findViewById<TextView>(R.id.txtFolio)
        val card = holder.itemView.findViewById<MaterialCardView>(R.id.card)
        val btnConversation = holder.itemView.findViewById<MaterialButton>(R.id.btnConversation)
        val btnAttend = holder.itemView.findViewById<MaterialButton>(R.id.btnAttend)

        // The URL is the Constants.fotosContacto() prefix plus the evidence name. Coil loads it
        // asynchronously and shows preview_image both while loading and on failure.
        val imageUrl = "${Constants.fotosContacto()}${data.imgEvidencia}"
        val imageLoader: ImageLoader = Coil.imageLoader(imgEvidencia.context)
        val request = ImageRequest.Builder(imgEvidencia.context)
            .data(imageUrl)
            .target(imgEvidencia)
            .placeholder(R.drawable.preview_image)
            .error(R.drawable.preview_image)
            .build()
        imageLoader.enqueue(request)
        // The full-screen viewer gets the same URL again, not the loaded image.
        imgEvidencia.setOnClickListener {
            Utils.openImageFullScreen(imageUrl, context)
        }

        txtFolio.text = "#${data.id}"
        txtPropiedad.text = data.nombrePropiedad
        txtUnidad.text = data.nombreDepartamento
        // An empty tags string shows "Sin tags" instead of a blank field.
        if (data.tags.isEmpty()) txtTags.text = "Sin tags"
        else txtTags.text = data.tags
        txtPrioridad.text = data.prioridad

        // Only the date part (yyyy-MM-dd) of the timestamp is shown
        val fecha = data.fecha.substring(0, 10)

        txtFecha.text = fecha
        txtTitle.text = Utils.html2text(data.mensaje)
        val perfil: Perfil = Utils.getDataUser()
        // Listeners are set again on every bind, so a recycled row reports the ticket it now
        // shows.
        card.setOnClickListener { iEventTicketUsuario.onDetailTicket(data) }
        btnConversation.setOnClickListener { iEventTicketUsuario.onChatTouch(data) }
        btnAttend.setOnClickListener { iEventTicketUsuario.onAttendedClick(data.id) }

        val isPerfil6 = perfil.perfilId == 6
        // Both flags are true when their field is 0, and the status branches negate them.
        val isAtendidoTecnico = data.atendido_tecnico == 0
        val isPerfilAtiende = perfil.perfilId == 8 || perfil.perfilId == 2 || perfil.perfilId == 7 || perfil.perfilId == 3 || perfil.perfilId == 4
        val atendidoAdministrador = data.atendido == 0
        val isModerador = perfil.perfilId == 8 || perfil.perfilId == 2 || perfil.perfilId == 7

        // Profile 6 checks atendido_tecnico, and the isPerfilAtiende profiles check atendido. Any
        // other profile always sees Pendiente. Example: profile 6 with atendido_tecnico 1 shows
        // Atendido, while profile 3 with atendido 0 shows Pendiente.
        if (isPerfil6 && !isAtendidoTecnico) {
            statusColor.setBackgroundColor(ContextCompat.getColor(context, R.color.ticket_atendido))
            txtStatus.text = "Atendido"
        } else if (isPerfilAtiende && !atendidoAdministrador) {
            statusColor.setBackgroundColor(ContextCompat.getColor(context, R.color.ticket_atendido))
            txtStatus.text = "Atendido"
        } else {
            statusColor.setBackgroundColor(ContextCompat.getColor(context, R.color.ticket_pendiente))
            txtStatus.text = "Pendiente"

        }
        // Shown for profile 6 with atendido_tecnico 0, or for profiles 8, 2 or 7 with atendido 0.
        // Profiles 3 and 4 never get it. INVISIBLE keeps its space in the row.
        btnAttend.visibility =
            if ((isPerfil6 && isAtendidoTecnico) || (atendidoAdministrador && isModerador)) View.VISIBLE else View.INVISIBLE
    }
}
