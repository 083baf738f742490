/*
 * Declares the view, presenter and model contracts for the department list: requests go view to
 * presenter to model, and results return the same way.
 */
package com.caltevia.app.ui.principal.expedientes.exp_lista_dptos

import com.caltevia.app.models.Departamento

interface Interface {
    interface View{
        fun showExpedientes(data:List<Departamento>)
        fun showExpedientesError(data: String)
    }
    interface Presenter{
        fun getExpedientes()
        fun onLoadExpedientes(data: List<Departamento>)
        fun onLoadExpedientesError(data: String)
    }
    interface Model{
        fun getExpedientes()
    }
}
