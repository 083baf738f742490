/*
 * Callbacks a host implements to receive taps on access-control rows, each with the tapped item.
 */
package com.caltevia.app.adapters.control_accesos

import android.view.View
import com.caltevia.app.models.ControlAcceso

interface IEvent {
    fun onItemClick(item: ControlAcceso)
    fun onChatTouch(item: ControlAcceso)
    fun onOpenMenuItem(item: ControlAcceso, v: View)
}
