/*
 * Declares the callbacks that the ticket list adapter calls on taps.
 */
package com.caltevia.app.adapters.usuario_tickets

import com.caltevia.app.models.TicketUsuario

interface IEventTicketUsuario {
    fun onDetailTicket(item: TicketUsuario)
    fun onChatTouch(item: TicketUsuario)
    fun onAttendedClick(id: Int)
}
