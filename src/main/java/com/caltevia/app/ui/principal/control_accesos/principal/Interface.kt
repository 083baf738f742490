/*
 * Declares the three roles of the access-control screen and the calls between them. The view asks
 * the presenter through the get, set, send and open methods, and the presenter asks the model. The
 * model answers by calling the presenter's on methods, which the presenter relays to the matching
 * View methods.
 */
package com.caltevia.app.ui.principal.control_accesos.principal

import com.caltevia.app.models.ControlAcceso
import com.caltevia.app.models.Dispositivo
import com.caltevia.app.models.ListDeptoSpinner

interface Interface {
    interface View{
        fun showControlAccesosList(data: List<ControlAcceso>)
        fun showControlAcceso(data: ControlAcceso)
        fun succesEntrada()
        fun successSalida()
        fun onError(value: String)
        fun onReadError(value: String)
        fun showDepartamentosList(departamentos: ListDeptoSpinner)
        fun errorLoadingDepartamentos(value: String)
        fun onPinSuccess(data: List<Dispositivo>?)
        fun onPinError(value: String)
        fun openSuccess(value: String)
    }
    /**
     * Each request method here has a success callback that the model calls when its answer
     * arrives. Failures share onError unless the request has its own error callback.
     */
    interface Presenter{
        fun getControlAccesos(filtros: List<String>?)
        fun onLoadControlAccesosList(data: List<ControlAcceso>)
        fun getControlAccesoById(id: Int)
        fun onLoadControlAcceso(data: ControlAcceso)
        fun setEntrada(id: Int)
        fun onSetEntradaSuccess()
        fun setSalida(id: Int)
        fun onSetSalidaSuccess()
        fun onError(value: String)
        fun onReadError(value: String)
        fun getDepartamentos()
        fun onLoadDepartamentos(departamentos: ListDeptoSpinner)
        fun onLoadErrorLoadingDepartamentos(value: String)
        fun sendPin(pin: String)
        fun onPinSuccess(data: List<Dispositivo>?)
        fun onPinError(value: String)
        fun openDevice(id: Int)
        fun onOpenSuccess(value: String)
    }
    interface Model{
        /**
         * The default lets callers pass no filter list, in which case the implementation receives
         * null.
         */
        fun getControlAcceso(filtros: List<String>? = null)
        fun getControlAccesoById(id: Int)
        fun setEntrada(id: Int)
        fun setSalida(id: Int)
        fun getDepartamentos()
        fun sendPin(pin: String)
        fun openDevice(id: Int)
    }
}
