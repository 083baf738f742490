/*
 * Declares view, presenter and model contracts for the notifications list: requests go from view
 * to presenter to model, and results return through presenter callbacks to the view.
 */
package com.caltevia.app.ui.menu_lateral.notificaciones.list

import com.caltevia.app.network.responses.AppNotification

interface Interface {
    interface View {
        fun showNotifications(data: List<AppNotification>)
        fun showNotificationsError(data: String)
        fun onSuccessReaded()
    }

    interface Presenter {
        fun getNotifications()
        fun onLoadNotifications(data: List<AppNotification>)
        fun onLoadNotificationsError(data: String)
        fun setReaded()
        fun onSuccessReaded()
    }

    interface Model {
        fun getNotifications()
        fun setReaded()
    }
}
