/*
 * Fills a RecyclerView with AppNotification rows from item_notif_list. RecyclerAdapter must hand
 * over the list, a Context and an INotificationEvent first; onBindViewHolder then passes each
 * record and that Context to ViewHolder.bind and sends row taps to the listener. bind writes
 * folio, title, body and property name, styles the row by leido, and formats createdAt.
 */
package com.caltevia.app.adapters.notificaciones

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.caltevia.app.R
import com.caltevia.app.network.responses.AppNotification
import com.caltevia.app.utils.Utils

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar

class NotificationsAdapter : RecyclerView.Adapter<NotificationsAdapter.ViewHolder>() {

    private var item : ArrayList<AppNotification> = arrayListOf()
    /**
     * Both lateinit fields are set only by RecyclerAdapter; binding a row before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var context : Context
    private lateinit var iNotificationEvent: INotificationEvent

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val txtTitle: TextView = view.findViewById(R.id.txtTitle)
        private val txtDescription: TextView = view.findViewById(R.id.txtDescription)
        private val txtHour: TextView = view.findViewById(R.id.txtHour)
        private val imgNotif: ImageView = view.findViewById(R.id.imgNotif)
        private val propiedadNombre: TextView = view.findViewById(R.id.propiedadNombre)
        private val txtFolio: TextView = view.findViewById(R.id.txtFolio)

        fun bind(data: AppNotification, context: Context) {
            txtFolio.text = "Folio: ${data.id}"
            txtTitle.text = data.title
            txtDescription.text = data.body

            // Rows are recycled, so the GONE branch is needed to hide a property line left by an
            // earlier record.
            if(data.propiedad_nombre != null){
                propiedadNombre.visibility = View.VISIBLE
                propiedadNombre.text = "Propiedad: ${data.propiedad_nombre}"
            }else{
                propiedadNombre.visibility = View.GONE
            }

            // Only leido equal to 0 gets the unread icon and normal text colour; any other value
            // falls to the greyed read style.
            if(data.leido == 0) {
                imgNotif.setImageResource(R.drawable.ic_email)
                txtTitle.setTextColor(ContextCompat.getColor(context, R.color.text_normal))
                txtDescription.setTextColor(ContextCompat.getColor(context, R.color.text_normal))
                imgNotif.setColorFilter(ContextCompat.getColor(context, R.color.text_normal), PorterDuff.Mode.SRC_IN)
            } else {
                imgNotif.setImageResource(R.drawable.ic_email_read)
                txtTitle.setTextColor(ContextCompat.getColor(context, R.color.hint_text))
                txtDescription.setTextColor(ContextCompat.getColor(context, R.color.hint_text))
                imgNotif.setColorFilter(ContextCompat.getColor(context, R.color.hint_text), PorterDuff.Mode.SRC_IN)
            }

            val calendar: Calendar = Calendar.getInstance()
            @SuppressLint("SimpleDateFormat")
            val get_clock = SimpleDateFormat("yyyy-MM-dd HH:mm")
            // createdAt must match the yyyy-MM-dd HH:mm pattern; text that does not parse makes
            // parse throw ParseException, so bind fails.
            val time = get_clock.parse(data.createdAt)!!
            calendar.time = time
            // The hour comes from the 12-hour HOUR field (0 to 11) and the AM/PM part from the
            // 24-hour HOUR_OF_DAY field; for 15:40 these are 3 and 15.
            txtHour.text = Utils.getMedioDia(calendar[Calendar.HOUR]) +":"+Utils.zeroLeft(calendar[Calendar.MINUTE] - 1) +" "+Utils.getAmPm(calendar[Calendar.HOUR_OF_DAY])
        }
    }

    fun RecyclerAdapter(notifications: ArrayList<AppNotification>, context: Context, iNotificationEvent: INotificationEvent) {
        this.item = notifications
        this.context = context
        this.iNotificationEvent = iNotificationEvent
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val appNotification = item[position]
        holder.bind(appNotification, this.context)
        // A fresh listener is set on each bind, capturing that record, so a recycled row never
        // reports the record it showed before.
        holder.itemView.setOnClickListener{iNotificationEvent.onItemClick(appNotification)}
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return ViewHolder(layoutInflater.inflate(R.layout.item_notif_list, parent, false))
    }

    override fun getItemCount(): Int {
        return item.size
    }
}
