/*
 * Declares the three roles of a model-view-presenter split for notification dialogs. A request
 * flows from the view side into Presenter.get, then Model.get. The answer flows back through
 * Presenter.onLoad to View.show. Each get pairs with exactly one onLoad and one show method that
 * carry the same payload type along with the caller's Context.
 */
package com.caltevia.app.ui.menu_lateral.notificaciones.dialogs

import android.content.Context
import com.caltevia.app.models.ControlAcceso
import com.caltevia.app.models.Noticia
import com.caltevia.app.models.TicketUsuario
import com.caltevia.app.models.Tickets
import com.caltevia.app.network.responses.EventDetalleResponse

interface Interface {
    /**
     * Implemented by the dialog host. Each show method receives data that is already loaded, plus
     * the Context that the request was started with.
     */
    interface View {
        fun showNoticia(noticia: Noticia, context: Context)
        fun showTicketTecnico(ticket: Tickets, context: Context)
        fun showTicketUsuario(ticket: TicketUsuario, context: Context)
        fun showTicketUsuarioAtendido(ticket: TicketUsuario, context: Context)
        fun showTicketTecnicoAtendido(ticket: Tickets, context: Context)
        fun showControlAcceso(data: ControlAcceso, context: Context)
        fun showEventDetail(data: EventDetalleResponse, context: Context)

    }

    /**
     * These methods return nothing, and their results are delivered only through the Presenter's
     * onLoad callbacks.
     */
    interface Model {
        fun getNoticia(id: String, context: Context)
        fun getTicketTecnico(id: String, context: Context)
        fun getTicketUsuario(id: String, context: Context)
        fun getTicketUsuarioAtendido(id: String, context: Context)
        fun getTicketTecnicoAtendido(id: String, context: Context)
        fun getEvento(id: String, context: Context)
        fun getControlAccesoById(id: Int, context: Context)


    }

    interface Presenter {
        fun getNoticia(id: String, context: Context)
        fun onLoadNoticia(noticia: Noticia, context: Context)

        fun getTicketTecnico(id: String, context: Context)
        fun onLoadTicketTecnico(ticket: Tickets, context: Context)

        fun getTicketUsuario(id: String, context: Context)
        fun onLoadTicketUsuario(ticket: TicketUsuario, context: Context)

        fun getTicketUsuarioAtendido(id: String, context: Context)
        fun onLoadTicketUsuarioAtendido(ticket: TicketUsuario, context: Context)

        fun getTicketTecnicoAtendido(id: String, context: Context)
        fun onLoadTicketTecnicoAtendido(ticket: Tickets, context: Context)
        fun getEvento(id: String, context: Context)
        fun onLoadEventoById(data: EventDetalleResponse, context: Context)
        /**
         * This method takes an Int id, while every other get method takes a String id.
         */
        fun getControlAccesoById(id: Int, context: Context)
        fun onLoadControlAcceso(data: ControlAcceso, context: Context)
    }
}
