package com.caltevia.app.adapters.activos

import com.caltevia.app.models.Tickets

/**
 * Callback for a tapped ticket row of an asset, given that row's ticket.
 */
interface IActivosTicketEvent {
    fun onItemTouch(item: Tickets)
}
