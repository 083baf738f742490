/*
 * Declares the contract of the events calendar screen in three layers. The view displays results,
 * the presenter both takes requests and receives results, and the model performs the requests.
 */
package com.caltevia.app.ui.principal.eventos.eventos_calendar

import com.caltevia.app.models.Espacio
import com.caltevia.app.network.requests.EventHomeResponse
import com.caltevia.app.network.responses.EventDetalleResponse

/**
 * Interfaces para abstraer logica en los componentes
 */
interface Interface {

    interface View {
        fun showData(data: EventHomeResponse, fecha: String)
        fun showError(value: String)
        fun eventDeteleSuccess()
        fun showEventDetail(data: EventDetalleResponse)
        fun showEspacios(espacios: List<Espacio>)
    }

    interface Presenter {
        fun getData(fecha: String)
        /**
         * Receives the date given to getData back, alongside that date's events.
         */
        fun onLoadData(data: EventHomeResponse, fecha: String)
        fun showError(value: String)
        fun onEventDeleted()
        fun onLoadEventoById(data: EventDetalleResponse)
        fun onLoadEspacios(espacios: List<Espacio>)
        fun getEventById(id: Int)
        fun deleteEvent(id: Int)
        fun getEspacios()
    }

    /**
     * These methods return nothing, and outcomes reach the presenter later through its callbacks.
     */
    interface Model {
        fun getData(fecha: String)
        fun deleteEvent(id: Int)
        fun getEventById(id: Int)
        fun getEspacios()
    }
}
