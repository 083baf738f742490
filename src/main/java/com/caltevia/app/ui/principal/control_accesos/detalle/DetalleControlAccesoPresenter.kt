/*
 * Sits between the detail view and DetalleControlAccesoModel. View requests go to the model
 * unchanged, and model callbacks become view updates, with device lists filtered before display.
 * Errors are split by source, so onError, onErrorEdit and onErrorCopy each reach a different view
 * method.
 */
package com.caltevia.app.ui.principal.control_accesos.detalle

import com.caltevia.app.models.ControlAcceso
import com.caltevia.app.models.Dispositivo
import com.caltevia.app.models.ListDeptoSpinner
import com.caltevia.app.network.requests.ControlAccesoEditarRequest

class DetalleControlAccesoPresenter(var view: Interface.View):Interface.Presenter {

    var model: Interface.Model = DetalleControlAccesoModel(this)

    override fun getDepartamentos() {
        model.getDepartamentos()
    }

    override fun getControlAccesoById(id: Int) {
        model.getControlAccesoById(id)
    }

    override fun setEntrada(id: Int) {
        model.setEntrada(id)
    }

    override fun setSalida(id: Int) {
        model.setSalida(id)
    }

    override fun crear(data: ControlAccesoEditarRequest) {
        model.crear(data)
    }

    override fun copyAccess(data: ControlAcceso) {
        model.copyAccess(data)
    }

    override fun onLoadDepartamentos(result: ListDeptoSpinner) {
        // Only the tags reach the view, and nothing is shown when there are none.
        if(result.tags.isNotEmpty()){
            view.showTags(result.tags)
        }
    }

    override fun onLoadErrorLoadingDepartamentos(value: String) {

    }

    override fun onControlAccessCreated(data:Boolean) {
        view.controlAccesoGuardado(true)
    }

    override fun onAccessCopied() {
        view.copyAccessSuccess()
    }

    override fun onCorrectAccess(data: ControlAcceso) {
        // Keeps only devices with tienePermiso. For example, 3 devices with 1 permitted leave 1,
        // and a null list becomes empty in the copy sent to the view.
        val dispositivos = data.dispositivos?.filter {
            it.tienePermiso
        }
        val acceso = data.copy(dispositivos = dispositivos ?: emptyList())
        view.correctAccess(acceso)
    }

    override fun onLoadDispositivos(data: ControlAcceso, dispositivos: List<Dispositivo>) {
        if(dispositivos.isNotEmpty()){
            // Parses a comma-separated id list, e.g. "4,7" becomes [4, 7]. A piece that is not a
            // plain integer, such as a blank after a trailing comma, makes toInt throw
            // NumberFormatException.
            val ids: List<Int> = if(data.dispositivosPermiso.isNotEmpty()) {
                data.dispositivosPermiso.split(",").map { it.toInt() }
            } else {
                emptyList()
            }

            val digitales = dispositivos.filter {
               it.esDigital == 1 && it.tienePermiso && ids.contains(it.id)
            }
            // Digital devices must be permitted and listed in ids. This list is shown even when
            // empty, while non-digital ones appear only if any remain.
            view.showDispositivosDigitales(digitales)

            val noDigitales = dispositivos.filter {
                it.esDigital == 0 && it.tienePermiso
            }

            if(noDigitales.isNotEmpty()){
                view.showDispositivosNoDigitales(noDigitales)
            }

        }
    }

    override fun onSetEntradaSuccess() {
        view.succesEntrada()
    }

    override fun onSetSalidaSuccess() {
        view.successSalida()
    }

    override fun onError(value: String) {
        view.onError(value)
    }

    override fun onErrorEdit(value: String) {
        view.error(value)
    }

    override fun onErrorCopy(value: String) {
        view.copyAccessError(value)
    }

}
