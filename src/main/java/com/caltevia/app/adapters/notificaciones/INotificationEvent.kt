/*
 * Callback contract letting the notifications list report a tapped notification.
 */
package com.caltevia.app.adapters.notificaciones

import com.caltevia.app.network.responses.AppNotification

interface INotificationEvent {
    fun onItemClick(item: AppNotification)
}
