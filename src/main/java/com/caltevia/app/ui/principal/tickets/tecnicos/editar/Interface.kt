/*
 * Declares the contract of the ticket-edit screen. The view asks the presenter to update, the
 * presenter hands the request to the model, and the model reports back through onUpdated or
 * onError. The presenter maps these to updateSuccess or updateError.
 */
package com.caltevia.app.ui.principal.tickets.tecnicos.editar

import com.caltevia.app.network.requests.TicketTecnicoEditRequest
import java.io.File

interface Interface {

    interface Model{
        fun updateTicket(data: TicketTecnicoEditRequest, files: List<File>)
    }

    interface Presenter{
        fun updateTicket(data: TicketTecnicoEditRequest, files: List<File>)
        fun onUpdated()
        fun onError(value: String)
    }

    interface View{
        fun updateSuccess()
        fun updateError(value: String)
    }
}
