/*
 * Sits between the events view and EventosModel. The request methods (getData, getEventById,
 * deleteEvent, getEspacios) go straight to the model. Each model callback is forwarded to exactly
 * one view method, and no state is kept besides the two references.
 */
package com.caltevia.app.ui.principal.eventos.eventos_calendar

import com.caltevia.app.models.Espacio
import com.caltevia.app.network.requests.EventHomeResponse
import com.caltevia.app.network.responses.EventDetalleResponse

/**
 * Presenter de eventos para inyectar el modelo
 */
class EventosPresenter(var view: Interface.View) : Interface.Presenter {

    /**
     * Created with this presenter, so the model's asynchronous results come back through these
     * callback methods.
     */
    private var model: Interface.Model = EventosModel(this)

    override fun getData(fecha: String) {
        model.getData(fecha)
    }

    override fun onLoadData(data: EventHomeResponse, fecha: String) {
        view.showData(data, fecha)
    }

    override fun showError(value: String) {
        view.showError(value)
    }

    override fun getEventById(id: Int) {
        model.getEventById(id)
    }

    override fun deleteEvent(id: Int) {
        model.deleteEvent(id)
    }

    override fun onEventDeleted() {
        view.eventDeteleSuccess()
    }

    override fun onLoadEventoById(data: EventDetalleResponse) {
        view.showEventDetail(data)
    }

    override fun getEspacios() {
        model.getEspacios()
    }

    override fun onLoadEspacios(espacios: List<Espacio>) {
        view.showEspacios(espacios)
    }


}
