/*
 * Contracts for the last-connection screen: the view calls the presenter, the presenter calls the
 * model, and results return through the presenter's callbacks to the view.
 */
package com.caltevia.app.ui.menu_lateral.ultima_conexion_usuarios

import com.caltevia.app.models.UserConnection

interface Interface {
    interface View {
        fun showConections(data: List<UserConnection>)
        fun showConectionsError(data: String)
    }

    interface Presenter {
        fun getConections()
        fun onLoadConections(data: List<UserConnection>)
        fun onLoadConectionsError(data: String)
    }

    interface Model {
        fun getConections()
    }
}
