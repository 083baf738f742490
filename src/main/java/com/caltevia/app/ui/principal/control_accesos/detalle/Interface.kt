/*
 * Wires an access-control detail screen in MVP style. Each Model method mirrors a Presenter
 * request with the same name and parameters, and the Presenter's on-prefixed methods are where
 * Model results arrive before being passed to the View. Because every method returns Unit, all
 * results travel back through these callbacks rather than as return values.
 */
package com.caltevia.app.ui.principal.control_accesos.detalle

import com.caltevia.app.models.ControlAcceso
import com.caltevia.app.models.Dispositivo
import com.caltevia.app.models.ListDeptoSpinner
import com.caltevia.app.models.Tag
import com.caltevia.app.network.requests.ControlAccesoEditarRequest

/**
 * Contract for the access detail screen: the View displays results, the Presenter forwards
 * requests to the Model, and the Model reports back through the Presenter.
 */
interface Interface {
    interface View {
        fun controlAccesoGuardado(data: Boolean)
        fun succesEntrada()
        fun successSalida()
        fun error(value: String)
        fun correctAccess(data: ControlAcceso)
        fun onError(value: String)
        fun showDispositivosDigitales(dispositivos: List<Dispositivo>)
        fun showDispositivosNoDigitales(dispositivos: List<Dispositivo>)
        fun showTags(tags: List<Tag>)
        fun copyAccessError(value: String)
        fun copyAccessSuccess()
    }
    /**
     * The first six methods are requests made by the View and the rest are result callbacks, so an
     * implementation both drives the Model and receives its answers.
     */
    interface Presenter {
        fun getDepartamentos()
        fun getControlAccesoById(id: Int)
        fun setEntrada(id: Int)
        fun setSalida(id: Int)
        fun crear(data: ControlAccesoEditarRequest)
        fun copyAccess(data: ControlAcceso)
        fun onLoadDepartamentos(result: ListDeptoSpinner)
        fun onLoadErrorLoadingDepartamentos(value: String)
        fun onControlAccessCreated(data: Boolean)
        fun onAccessCopied()
        fun onCorrectAccess(data: ControlAcceso)
        /**
         * The loaded access arrives together with its device list, while the View has separate
         * entry points for digital and non-digital devices.
         */
        fun onLoadDispositivos(data: ControlAcceso, dispositivos: List<Dispositivo>)
        fun onSetEntradaSuccess()
        fun onSetSalidaSuccess()
        fun onError(value: String)
        fun onErrorEdit(value: String)
        fun onErrorCopy(value: String)
    }
    /**
     * The Model has no View reference, so whatever it loads or fails to load can reach the screen
     * only through a Presenter callback.
     */
    interface Model {
        fun crear(data: ControlAccesoEditarRequest)
        fun copyAccess(data: ControlAcceso)
        fun getControlAccesoById(id: Int)
        fun setEntrada(id: Int)
        fun setSalida(id: Int)
        fun getDepartamentos()
    }
}
