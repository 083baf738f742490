/*
 * Mediates between the view and the model without changing any data: view requests go to the
 * model, and model results and error messages pass straight to the view. It creates its own model
 * and hands itself to it for the callbacks.
 */
package com.caltevia.app.ui.menu_lateral.propiedades

import com.caltevia.app.models.Propiedad

class PropiedadesPresenter(private val view: Interface.View):
    Interface.Presenter {

    private val model: Interface.Model = PropiedadesModel(this)

    override fun showPropiedades() {
        model.getPropiedades()
    }

    override fun onLoadPropiedadesSuccess(data: List<Propiedad>) {
        view.showPropiedades(data)
    }

    override fun onLoadPropiedadesError(data: String) {
        view.onLoadPropiedadesError(data)
    }

    override fun seleccionarPropiedad(id: Int) {
        model.seleccionarPropiedad(id)
    }

    override fun propiedadSeleccionada() {
        view.propiedadSeleccionada()
    }

}
