/*
 * Hands updates from the view to a ProfileModel it creates for itself, and passes the model's
 * success or error message back to the view unchanged.
 */
package com.caltevia.app.ui.menu_lateral.perfil

import com.caltevia.app.models.Perfil

class ProfilePresenter(var view: Interface.View) : Interface.Presenter {
    private val model: Interface.Model = ProfileModel(this)
    override fun update(data: Perfil) {
        model.update(data)
    }

    override fun updateSuccess() {
        view.updateSuccess()
    }

    override fun updateError(value: String) {
        view.updateError(value)
    }
}
