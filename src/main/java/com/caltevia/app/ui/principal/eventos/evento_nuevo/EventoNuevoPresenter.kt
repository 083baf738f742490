/*
 * Passes a new event to the model for saving and relays the model's success or error result back
 * to the view.
 */
package com.caltevia.app.ui.principal.eventos.evento_nuevo

import com.caltevia.app.network.requests.EventResponse

/**
 * Presenter del detalle del evento nuevo
 */
class EventoNuevoPresenter(
    var view: Interface.View
) : Interface.Presenter {

    /**
     * Built with this presenter, so the model's results come back through onSavedEvent and
     * onError.
     */
    private var model: Interface.Model = EventoNuevoModel(this)

    override fun saveEvent(data: EventResponse) {
        model.saveEvent(data)
    }

    override fun onSavedEvent() {
        view.eventSaved()
    }

    override fun onError(value: String) {
        view.error(value)
    }

}
