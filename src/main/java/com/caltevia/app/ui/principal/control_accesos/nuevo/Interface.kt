/*
 * Defines the Model, View and Presenter contracts for creating a new access control entry. The
 * Presenter has the same crear and getDepartamentos calls as the Model. Its on-callbacks take the
 * same result types that the View's controlAccesoGuardado, showDepartamentosList and
 * errorLoadingDepartamentos display.
 */
package com.caltevia.app.ui.principal.control_accesos.nuevo

import com.caltevia.app.models.Dispositivo
import com.caltevia.app.models.ListDeptoSpinner
import com.caltevia.app.models.Tag
import com.caltevia.app.network.requests.ControlAccesoNuevo
import com.caltevia.app.network.responses.ControlAccesoNuevoResponse

interface Interface {

    interface Model {
        /**
         * checarEntrada is passed along with the request as a separate flag.
         */
        fun crear(data: ControlAccesoNuevo, checarEntrada:Boolean)
        fun getDepartamentos()
    }

    interface View {
        fun controlAccesoGuardado(data: ControlAccesoNuevoResponse)
        fun showDepartamentosList(departamentos: ListDeptoSpinner)
        fun errorLoadingDepartamentos(value: String)
        /**
         * The device and tag display methods have no matching Presenter callback in this contract.
         */
        fun showDispositivosNoDigitales(dispositivos: List<Dispositivo>)
        fun showTags(tags: List<Tag>)
        fun showDispositivosDigitales(dispositivos: List<Dispositivo>)

    }

    interface Presenter {
        fun crear(data: ControlAccesoNuevo,  checarEntrada:Boolean)
        fun onControlAccessCreated(data: ControlAccesoNuevoResponse)
        fun getDepartamentos()
        fun onLoadDepartamentos(result: ListDeptoSpinner)
        fun onLoadErrorLoadingDepartamentos(value: String)

    }

}
