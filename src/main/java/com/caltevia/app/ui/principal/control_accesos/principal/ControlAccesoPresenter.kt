/*
 * Sits between the view and ControlAccesoModel. Requests from the view are passed straight to the
 * model, and the model's asynchronous callbacks are passed on to the view. Only the single-access
 * load changes the data on its way through; every other result is forwarded as received.
 */
package com.caltevia.app.ui.principal.control_accesos.principal

import com.caltevia.app.models.ControlAcceso
import com.caltevia.app.models.Dispositivo
import com.caltevia.app.models.ListDeptoSpinner

class ControlAccesoPresenter(val view: Interface.View): Interface.Presenter {
    /**
     * Built with this presenter so the model's callbacks come back here. Because it is a var, it
     * can be replaced by another Interface.Model.
     */
    var model: Interface.Model = ControlAccesoModel(this)

    override fun getControlAccesos(filtros: List<String>?) {
        model.getControlAcceso(filtros)
    }

    override fun onLoadControlAccesosList(data: List<ControlAcceso>) {
        view.showControlAccesosList(data)
    }

    override fun getControlAccesoById(id: Int) {
        model.getControlAccesoById(id)
    }

    override fun onLoadControlAcceso(data: ControlAcceso) {

        // Keeps only the devices with tienePermiso set, on a copy, so data stays untouched.
        // Example: three devices of which one has permission reach the view as a one-item list,
        // and a null list becomes empty.
        val acceso : ControlAcceso = data.copy(
            dispositivos = data.dispositivos?.filter{ it.tienePermiso} ?: emptyList())

        view.showControlAcceso(acceso)
    }

    override fun setEntrada(id: Int) {
        model.setEntrada(id)
    }

    override fun onSetEntradaSuccess() {
        view.succesEntrada()
    }

    override fun setSalida(id: Int) {
        model.setSalida(id)
    }

    override fun onSetSalidaSuccess() {
        view.successSalida()
    }

    override fun onError(value: String) {
        view.onError(value)
    }

    override fun onReadError(value: String) {
        view.onReadError(value)
    }

    override fun getDepartamentos() {
        model.getDepartamentos()
    }

    override fun onLoadDepartamentos(departamentos: ListDeptoSpinner) {
        view.showDepartamentosList(departamentos)
    }

    override fun onLoadErrorLoadingDepartamentos(value: String) {
        view.errorLoadingDepartamentos(value)
    }

    override fun sendPin(pin: String) {
        model.sendPin(pin)
    }

    override fun onPinSuccess(data: List<Dispositivo>?) {
        view.onPinSuccess(data)
    }

    override fun onPinError(value: String) {
        view.onPinError(value)
    }

    override fun openDevice(id: Int) {
        model.openDevice(id)
    }

    override fun onOpenSuccess(value: String) {
        view.openSuccess(value)
    }
}
