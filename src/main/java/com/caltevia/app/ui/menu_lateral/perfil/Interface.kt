/*
 * Contracts for a view, presenter and model chain: a Perfil update goes down to the model, and
 * success or an error message comes back up.
 */
package com.caltevia.app.ui.menu_lateral.perfil

import com.caltevia.app.models.Perfil

interface Interface {

    interface Model {
        fun update(data: Perfil)
    }

    interface Presenter {
        fun update(data: Perfil)
        fun updateSuccess()
        fun updateError(value: String)
    }

    interface View {
        fun updateSuccess()
        fun updateError(value: String)
    }

}
