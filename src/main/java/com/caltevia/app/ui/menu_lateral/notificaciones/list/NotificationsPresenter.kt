/*
 * Relays between the fragment and the model without changing data: requests go straight to the
 * model, and each model callback maps to one view method.
 */
package com.caltevia.app.ui.menu_lateral.notificaciones.list

import com.caltevia.app.network.responses.AppNotification

class NotificationsPresenter(private val view: Interface.View): Interface.Presenter {
    private val model: Interface.Model = NotificationsModel(this)

    override fun getNotifications() { model.getNotifications() }

    override fun onLoadNotifications(data: List<AppNotification>) { view.showNotifications(data) }

    override fun onLoadNotificationsError(data: String) { view.showNotificationsError(data) }

    override fun setReaded() { model.setReaded() }

    override fun onSuccessReaded() { view.onSuccessReaded() }

}
