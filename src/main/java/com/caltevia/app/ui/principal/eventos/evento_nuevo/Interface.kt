package com.caltevia.app.ui.principal.eventos.evento_nuevo

import com.caltevia.app.network.requests.EventResponse

/**
 * Clase para abstraccion de vistas y logica en la clase
 */
interface Interface {

    interface View {
        fun error(value: String)
        fun eventSaved()
    }

    /**
     * The model calls onSavedEvent or onError, and each one is forwarded to the matching View
     * method.
     */
    interface Presenter {
        fun saveEvent(data: EventResponse)
        fun onSavedEvent()
        fun onError(value: String)
    }

    interface Model {
        fun saveEvent(data: EventResponse)
    }
}
