/*
 * Relays between view and model: it builds the model with itself as callback target and forwards
 * each result unchanged to the view.
 */
package com.caltevia.app.ui.menu_lateral.ultima_conexion_usuarios

import com.caltevia.app.models.UserConnection

class UltimaConexionPresenter(private val view: Interface.View): Interface.Presenter {

    private val model: Interface.Model = UltimaConexionModel(this)
    override fun getConections() {
        model.getConections()
    }

    override fun onLoadConections(data: List<UserConnection>) {
        view.showConections(data)
    }

    override fun onLoadConectionsError(data: String) {
        view.showConectionsError(data)
    }
}
