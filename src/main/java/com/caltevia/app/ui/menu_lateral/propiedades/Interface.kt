/*
 * Contracts for a three-layer property screen: the view asks the presenter to load or select, the
 * presenter delegates to the model, and the model reports results back through the presenter to
 * the view.
 */
package com.caltevia.app.ui.menu_lateral.propiedades

import com.caltevia.app.models.Propiedad

interface Interface{

    interface View {

        fun showPropiedades(data: List<Propiedad>)

        fun propiedadSeleccionada()

        fun onLoadPropiedadesError(value: String)

    }

    interface Presenter {

        fun showPropiedades()

        fun onLoadPropiedadesSuccess(data: List<Propiedad>)

        fun onLoadPropiedadesError(data: String)

        fun seleccionarPropiedad(id: Int)

        fun propiedadSeleccionada()
    }

    interface Model {

        fun getPropiedades()

        fun seleccionarPropiedad(id: Int)
    }

}
