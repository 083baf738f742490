/*
 * Declares the contract for the new technical ticket screen: the View shows outcomes, the
 * Presenter relays calls between View and Model, and the Model makes the requests and reports back
 * through Presenter callbacks.
 */
package com.caltevia.app.ui.principal.tickets.tecnicos.nuevo

import com.caltevia.app.models.ListDeptoSpinner
import com.caltevia.app.network.requests.TicketTecnicoRequest

interface Interface {
    interface View {
        fun saved()
        fun error(value: String)
        fun showDepartamentosList(departamentos: ListDeptoSpinner)
    }

    interface Presenter {
        fun save(data: TicketTecnicoRequest)
        fun onSaved()
        fun onError(value: String)
        fun getDepartamentos()
        fun onLoadDepartamentos(result: ListDeptoSpinner)
    }

    interface Model {
        fun save(data: TicketTecnicoRequest)
        fun getDepartamentos()
    }
}
