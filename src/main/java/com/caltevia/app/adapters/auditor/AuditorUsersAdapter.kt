/*
 * Shows a list of auditor users in a RecyclerView, one row per user with a profile photo, full
 * name, email and property name, and passes each row tap to an IAuditorEvent callback. The list,
 * context and callback all arrive through RecyclerAdapter. That call must come before any row is
 * bound, because onBindViewHolder reads both lateinit fields.
 */
package com.caltevia.app.adapters.auditor

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.caltevia.app.R
import com.caltevia.app.network.responses.AuditorUsersResponse
import com.caltevia.app.utils.Constants
import de.hdodenhof.circleimageview.CircleImageView

class AuditorUsersAdapter(): RecyclerView.Adapter<AuditorUsersAdapter.ViewHolder>() {

    private var AuditorUsersResponse : ArrayList<AuditorUsersResponse> = arrayListOf()
    private lateinit var context: Context
    private lateinit var iAuditorEvent: IAuditorEvent

    /**
     * Stores the given list reference, context and callback but does not notify the RecyclerView.
     */
    fun RecyclerAdapter(itemes: ArrayList<AuditorUsersResponse>, context:Context,iAuditorEvent: IAuditorEvent) {
        this.AuditorUsersResponse = itemes
        this.context = context
        this.iAuditorEvent = iAuditorEvent
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return ViewHolder(
            layoutInflater.inflate(
                R.layout.item_auditor_list,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = AuditorUsersResponse[position]
        holder.bind(item,context)
        // The listener is set again on every bind and captures this position's item, so a recycled
        // row reports the user it now shows.
        holder.itemView.setOnClickListener{

            iAuditorEvent.onTouchUser(item)

        }
    }

    override fun getItemCount(): Int {
        return AuditorUsersResponse.size
    }

    class ViewHolder(view: View): RecyclerView.ViewHolder(view){


        private val image = view.findViewById<CircleImageView>(R.id.profile_image)
        private val nombre = view.findViewById<TextView>(R.id.txtNombre)
        private val correo = view.findViewById<TextView>(R.id.txtEmail)
        private val txtPropiedad = view.findViewById<TextView>(R.id.txtPropiedad)

        @SuppressLint("SetTextI18n")
        fun bind(item: AuditorUsersResponse,context:Context) {

            //IMAGE
            val urlJoin = Constants.fotosBig()+item.foto
            // The photo URL is the Constants.fotosBig() prefix followed by item.foto. The same
            // drawable is shown while the photo loads and if loading fails.
            image.load(urlJoin) {
                placeholder(R.drawable.preview_image)
                error(R.drawable.preview_image)
            }

            nombre.text = item.nombre+" "+item.apellidoPaterno+" "+item.apellidoMaterno
            correo.text = item.email
            txtPropiedad.text = "Propiedad: "+item.propiedad.nombrePropiedad
        }


    }


}
