/*
 * Callback that reports a tapped ticket and its row position.
 */
package com.caltevia.app.adapters.tecnicos_tickets

import com.caltevia.app.models.Tickets

interface IEvent {
    fun onItemClick(item: Tickets, position: Int)
}
