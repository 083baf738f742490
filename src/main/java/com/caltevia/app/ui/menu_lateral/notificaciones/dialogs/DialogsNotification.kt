/*
 * Turns a push notification's type and id into on-screen content. The companion dispatcher creates
 * a fresh instance per notification, and each open method passes the id and context to that
 * instance's presenter. The overridden View methods take a loaded model plus the same context and
 * either inflate a dialog or bottom sheet, or start a detail activity with the model as the "item"
 * extra. The Activity-backed context is shared by the request and the rendering step, and the show
 * methods use it to inflate views, show dialogs and start activities.
 */
package com.caltevia.app.ui.menu_lateral.notificaciones.dialogs

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import coil.Coil
import coil.request.ImageRequest
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.caltevia.app.R
import com.caltevia.app.models.ControlAcceso
import com.caltevia.app.models.Noticia
import com.caltevia.app.models.TicketUsuario
import com.caltevia.app.models.Tickets
import com.caltevia.app.network.responses.EventDetalleResponse
import com.caltevia.app.ui.principal.tickets.tecnicos.editar.EditTicketTecnicoActivity
import com.caltevia.app.ui.principal.tickets.usuarios.detalle.DetalleTicketUsuarioActivity
import com.caltevia.app.utils.Constants
import com.caltevia.app.utils.Utils
import com.makeramen.roundedimageview.RoundedImageView
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DialogsNotification : Interface.View {

    /**
     * Built once per instance with this instance as its view, so each notification handled by the
     * companion gets its own presenter.
     */
    private var presenter: Interface.Presenter = DialogsNotificationPresenter(this)

    fun openNoticia(id : String, context: Context){
        presenter.getNoticia(id, context)
    }

    /**
     * Inflates the news dialog and shows it only if the hosting Activity is not finishing; the
     * context is cast straight to Activity, so a non-Activity context throws here. Views are
     * looked up and listeners attached after show().
     */
    override fun showNoticia(noticia: Noticia, context: Context) {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.dialog_detail_noticia, null)

        val builder = AlertDialog.Builder(context).setView(view)
        val dialog = builder.create()
        dialog.window!!.attributes.windowAnimations = R.style.calteviaDialogAnimation
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        if (!(context as Activity).isFinishing) { dialog.show() }

        val logo = view.findViewById<ImageView>(R.id.imgNoticia)
        val title = view.findViewById<TextView>(R.id.txtTitle)
        val message = view.findViewById<TextView>(R.id.txtDetalle)
        val acceptBtn = view.findViewById<TextView>(R.id.dialogAcceptBtn)
        val shareImage = view.findViewById<ImageView>(R.id.shareButton)
        val expand = view.findViewById<ImageView>(R.id.resizeButton)

        // When there is at least one photo, the URL is newsPath() plus the first photo's parts
        // joined by underscores; for news id 7, photo id 3 and name a.jpg it ends in "7_3_a.jpg".
        // With no photos the placeholder drawable is loaded and the result is an empty string,
        // which later leaves share, expand and image taps without handlers. A null fotos list
        // throws.
        val image = if(noticia.fotos!!.isNotEmpty()){
            val imagenName = Constants.newsPath() +
                    noticia.id + "_" +
                    noticia.fotos[0].id + "_" +
                    noticia.fotos[0].nombre

            // Coil loads asynchronously into the ImageView, showing preview_image while loading
            // and on error.
            val imageLoader = Coil.imageLoader(logo.context)
            val request = ImageRequest.Builder(logo.context).data(imagenName)
                .target(logo).apply {
                    placeholder(R.drawable.preview_image)
                    error(R.drawable.preview_image)
                }
                .build()
            imageLoader.enqueue(request)
            imagenName
        }else{
            val source = R.drawable.preview_image
            val imageLoader = Coil.imageLoader(logo.context)
            val request = ImageRequest.Builder(logo.context).data(source)
                .target(logo)
                .build()
            imageLoader.enqueue(request)
            ""
        }

        title.text = "Noticia"
        message.text = noticia.noticia

        acceptBtn.setOnClickListener {
            dialog.cancel()
        }

        // The bitmap is a local captured by both the IO coroutine and the share listener; a tap
        // before the coroutine has assigned it finds null and gets the wait-and-retry toast
        // instead of sharing.
        if(image.isNotEmpty()){
            var bitmap: Bitmap? = null

            // La imagen se descarga en segundo plano para poder compartirla
            CoroutineScope(Dispatchers.IO).launch {
                bitmap = Utils.getBitmapFromURL(image)
            }

            shareImage.setOnClickListener {
                bitmap?.let {
                    // The dialog is closed before handing the news text and bitmap to the sharing
                    // helper.
                    dialog.cancel()
                    Utils.sendToWhatsap(noticia.noticia, it, context)
                } ?: run {
                    Toast.makeText(context, "Espere unos segundos para que la imagen se descargue y vuelva a intentar", Toast.LENGTH_LONG).show()
                }
            }


            // Tapping the picture and tapping the resize button do the same thing: close the
            // dialog and open the same URL full screen.
            logo.setOnClickListener {
                dialog.cancel()
                Utils.openImageFullScreen(image, context)
            }

            expand.setOnClickListener {
                dialog.cancel()
                Utils.openImageFullScreen(image, context)
            }
        }
    }

    fun openTicketTecnico(id : String, context: Context) {
        presenter.getTicketTecnico(id, context)
    }

    /**
     * Hands the technician ticket to the edit screen under the "item" key.
     */
    override fun showTicketTecnico(ticket: Tickets, context: Context) {
        val intent = Intent(context, EditTicketTecnicoActivity::class.java)
        intent.putExtra("item", ticket)
        context.startActivity(intent)
    }

    fun ticketTecnicoAtendido(id : String, context: Context){
        presenter.getTicketTecnicoAtendido(id, context)
    }

    /**
     * Shows a confirmation dialog rather than opening the ticket; for rubro "Plomería" and
     * receptor "Ana" the body reads "Su ticket de Plomería ha sido atendido correctamente por
     * Ana."
     */
    override fun showTicketTecnicoAtendido(ticket: Tickets, context: Context) {
        val inflater = LayoutInflater.from(context)
        val v = inflater.inflate(R.layout.dialog_ticket_success_attend, null)
        val builder = AlertDialog.Builder(context).setView(v)
        val dialog = builder.create()
        dialog.window!!.attributes.windowAnimations = R.style.calteviaDialogAnimation
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()

        val txtTitleTicket = v.findViewById<TextView>(R.id.txtTitleTicket)
        val txtTicketMessage = v.findViewById<TextView>(R.id.txtTicketMessage)
        val btnTicketAccept = v.findViewById<AppCompatButton>(R.id.dialogAcceptBtn)

        txtTitleTicket.text = "Ticket atendido"

        val message = "Su ticket de ${ticket.rubro} ha sido atendido correctamente por ${ticket.usuarioReceptorNombre}."
        txtTicketMessage.text = message

        // Dismisses via the dialog reference captured above; the layout's button is wired here
        // rather than through builder buttons.
        btnTicketAccept.setOnClickListener {
            dialog.dismiss()
        }

        builder.setCancelable(true)
    }

    fun openTicketUsuario(id : String, context: Context) {
        presenter.getTicketUsuario(id, context)
    }

    /**
     * Hands the user ticket to the user detail screen under the same "item" key used for
     * technician tickets.
     */
    override fun showTicketUsuario(ticket: TicketUsuario, context: Context) {
        val intent = Intent(context, DetalleTicketUsuarioActivity::class.java)
        intent.putExtra("item", ticket)
        context.startActivity(intent)
    }

    fun ticketUsuarioAtendido(id : String, context: Context){
        presenter.getTicketUsuarioAtendido(id, context)
    }

    /**
     * Uses the same layout and message as the technician version; only the title text differs.
     */
    override fun showTicketUsuarioAtendido(ticket: TicketUsuario, context: Context) {
        val inflater = LayoutInflater.from(context)
        val v = inflater.inflate(R.layout.dialog_ticket_success_attend, null)
        val builder = AlertDialog.Builder(context).setView(v)
        val dialog = builder.create()
        dialog.window!!.attributes.windowAnimations = R.style.calteviaDialogAnimation
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()

        val txtTitleTicket = v.findViewById<TextView>(R.id.txtTitleTicket)
        val txtTicketMessage = v.findViewById<TextView>(R.id.txtTicketMessage)
        val btnTicketAccept = v.findViewById<AppCompatButton>(R.id.dialogAcceptBtn)

        txtTitleTicket.text = "Ticket atendido por el Administrador"

        val message = "Su ticket de ${ticket.rubro} ha sido atendido correctamente por ${ticket.usuarioReceptorNombre}."
        txtTicketMessage.text = message

        btnTicketAccept.setOnClickListener {
            dialog.dismiss()
        }

        builder.setCancelable(true)
    }

    fun openEventos(id : String, context: Context) {
        presenter.getEvento(id, context)
    }

    /**
     * Shows an event in a bottom sheet built from the calendar-event layout, which is shared with
     * other screens. The detail container is made visible and the delete button hidden at the end,
     * so this view only displays the event.
     */
    override fun showEventDetail(data: EventDetalleResponse, context: Context) {
        val inflater = LayoutInflater.from(context)
        val view =  inflater.inflate(R.layout.dialog_calendar_event, null)

        val dialog = BottomSheetDialog(context)
        dialog.setContentView(view)
        dialog.show()

        val parentContainer = view.findViewById<LinearLayout>(R.id.contentDetailEvent)
        parentContainer.visibility = View.VISIBLE

        val title = view.findViewById<TextView>(R.id.txtTitleEvent)
        val location = view.findViewById<TextView>(R.id.txtEventLocation)
        val description = view.findViewById<TextView>(R.id.txtDescription)
        val desde = view.findViewById<TextView>(R.id.txtDesde)
        val hasta = view.findViewById<TextView>(R.id.txtHasta)

        val imagen = view.findViewById<RoundedImageView>(R.id.imgLocation)
        val deleteBtn = view.findViewById<AppCompatButton>(R.id.btnDeleteEvent)

        title.text = data.evento
        location.text = data.espacio.nombre
        description.text = data.espacio.descripcion
        // justificationMode exists from API 26 (O); 1 is inter-word justification, so older
        // devices keep the default alignment.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { description.justificationMode = 1 }

        var calendar = Calendar.getInstance()
        // Both bounds must match "yyyy-MM-dd HH:mm"; a string that cannot be parsed makes parse
        // throw before anything below runs.
        val mesDesde = SimpleDateFormat("yyyy-MM-dd HH:mm").parse(data.desde)
        val mesHasta = SimpleDateFormat("yyyy-MM-dd HH:mm").parse(data.hasta)

        calendar.time = mesDesde!!
        // One Calendar is reused for both times: the 12-hour HOUR field feeds getMedioDia, the
        // minute is zero-padded by zeroLeft, and the 24-hour HOUR_OF_DAY picks the AM/PM suffix.
        desde.text = "${Utils.getMedioDia(calendar[Calendar.HOUR])}:" +
                "${Utils.zeroLeft(calendar[Calendar.MINUTE] - 1)} " +
                Utils.getAmPm(calendar[Calendar.HOUR_OF_DAY])

        calendar.time = mesHasta!!
        hasta.text = "${Utils.getMedioDia(calendar[Calendar.HOUR])}:" +
                "${Utils.zeroLeft(calendar[Calendar.MINUTE] - 1)} " +
                Utils.getAmPm(calendar[Calendar.HOUR_OF_DAY])

        val imageLoader = Coil.imageLoader(imagen.context)
        // The space photo URL is the big-photo base path with the space's foto value appended.
        val request = ImageRequest.Builder(imagen.context).data(Constants.fotosBig() + data.espacio.foto)
            .target(imagen).apply {
                placeholder(R.drawable.preview_image)
                error(R.drawable.preview_image)
            }
            .build()
        imageLoader.enqueue(request)

        deleteBtn.visibility = View.GONE
    }

    fun controlAccesoMovimiento(id: String, context: Context) {
        // The notification id arrives as a string and is converted here; a non-numeric id throws
        // NumberFormatException before the presenter is called.
        presenter.getControlAccesoById(id.toInt(), context)
    }

    override fun showControlAcceso(data: ControlAcceso, context: Context) {
        // Skips the dialog when the Activity is finishing or destroyed; a context that is not an
        // Activity passes this check and continues.
        if((context as? Activity)?.isFinishing == true || (context as? Activity)?.isDestroyed == true){
            return
        }
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.dialog_acceso_movimiento, null)
        val builder = AlertDialog.Builder(context).setView(view)
        val dialog = builder.create()
        dialog.window!!.attributes.windowAnimations = R.style.calteviaDialogAnimation
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()

        val txtTitleTicket = view.findViewById<TextView>(R.id.txtTitleTicket)
        val txtTicketMessage = view.findViewById<TextView>(R.id.txtTicketMessage)
        val btnTicketAccept = view.findViewById<AppCompatButton>(R.id.dialogAcceptBtn)

        // Only checarEntrada 1 with checarSalida 0 counts as an entry; every other combination,
        // such as 1 and 1 or 0 and 0, is reported as an exit. The branch sets the title and yields
        // the word used in the message.
        val message = if(data.checarEntrada == 1 && data.checarSalida == 0){
            txtTitleTicket.text = "Acceso ( entrada )"
            "entrada"
        }else{
            txtTitleTicket.text = "Acceso ( salida )"
            "salida"
        }

        txtTicketMessage.text = "Se ha registrado una $message en su control de acceso creado para ${data.nombreVisitante}"

        btnTicketAccept.setOnClickListener {
            dialog.dismiss()
        }

        builder.setCancelable(true)
    }

    companion object {
        /**
         * Selects the handler by exact type string; an unrecognised type falls through the when
         * and nothing is shown. Every match creates a new DialogsNotification, so no state
         * survives between notifications.
         */
        fun openNotification(type: String, id: String, context: Context){
            when(type){
                "ticket_tecnico_atendido" -> {
                    DialogsNotification().ticketTecnicoAtendido(id, context)
                }
                "evento_creado" -> {
                    DialogsNotification().openEventos(id, context)
                }
                "acceso_movimiento" -> {
                    DialogsNotification().controlAccesoMovimiento(id, context)
                }
                "ticket_usuario_atendido" -> {
                    DialogsNotification().ticketUsuarioAtendido(id, context)
                }
                "ticket_tecnico" -> {
                    DialogsNotification().openTicketTecnico(id, context)
                }
                "ticket_usuario" -> {
                    DialogsNotification().openTicketUsuario(id, context)
                }
                "noticia" -> {
                    DialogsNotification().openNoticia(id, context)
                }
            }
        }
    }
}
