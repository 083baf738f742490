/*
 * Sits between the dialog view and DialogsNotificationModel. It forwards each get request to the
 * model and each onLoad result to the matching view show method. It keeps no state beyond the view
 * and the model, adds no logic, and passes the Context through untouched. Results arrive later,
 * through the onLoad methods that the model calls from its network callbacks.
 */
package com.caltevia.app.ui.menu_lateral.notificaciones.dialogs

import android.content.Context
import com.caltevia.app.models.ControlAcceso
import com.caltevia.app.models.Noticia
import com.caltevia.app.models.TicketUsuario
import com.caltevia.app.models.Tickets
import com.caltevia.app.network.responses.EventDetalleResponse

class DialogsNotificationPresenter(val view: Interface.View) : Interface.Presenter {
    /**
     * The model is created eagerly with this presenter as its receiver, so every model callback
     * lands back in this instance's onLoad methods.
     */
    val model: Interface.Model = DialogsNotificationModel(this)
    override fun getNoticia(id: String, context: Context) {
        model.getNoticia(id,context)
    }

    override fun onLoadNoticia(noticia: Noticia, context: Context) {
        view.showNoticia(noticia,context)
    }

    override fun getTicketTecnico(id: String, context: Context) {
        model.getTicketTecnico(id,context)
    }

    override fun onLoadTicketTecnico(ticket: Tickets, context: Context) {
        view.showTicketTecnico(ticket,context)
    }

    override fun getTicketUsuario(id: String, context: Context) {
        model.getTicketUsuario(id,context)
    }

    override fun onLoadTicketUsuario(ticket: TicketUsuario, context: Context) {
        view.showTicketUsuario(ticket,context)
    }

    override fun getTicketUsuarioAtendido(id: String, context: Context) {
        model.getTicketUsuarioAtendido(id,context)
    }

    override fun onLoadTicketUsuarioAtendido(ticket: TicketUsuario, context: Context) {
        view.showTicketUsuarioAtendido(ticket,context)
    }

    override fun getTicketTecnicoAtendido(id: String, context: Context) {
        model.getTicketTecnicoAtendido(id,context)
    }

    override fun onLoadTicketTecnicoAtendido(ticket: Tickets, context: Context) {
        view.showTicketTecnicoAtendido(ticket,context)
    }

    override fun getEvento(id: String, context: Context) {
        model.getEvento(id,context)
    }

    /**
     * The event result arrives as the full response object rather than an extracted model, and it
     * is handed to the view as is.
     */
    override fun onLoadEventoById(data: EventDetalleResponse, context: Context) {
        view.showEventDetail(data, context)
    }

    override fun getControlAccesoById(id: Int, context: Context) {
        model.getControlAccesoById(id,context)
    }

    override fun onLoadControlAcceso(data: ControlAcceso, context: Context) {
        view.showControlAcceso(data,context)
    }
}
