/*
 * Relays calls between the access-creation view and its model. It forwards view requests to the
 * model and turns model results into view updates. Loaded device lists are split into digital and
 * non-digital groups before display, and only groups that have entries are shown.
 */
package com.caltevia.app.ui.principal.control_accesos.nuevo

import com.caltevia.app.models.Dispositivo
import com.caltevia.app.models.ListDeptoSpinner
import com.caltevia.app.network.requests.ControlAccesoNuevo
import com.caltevia.app.network.responses.ControlAccesoNuevoResponse

class NuevoControlAccesoPresenter(var view: Interface.View): Interface.Presenter {
    /**
     * The model keeps this presenter as its callback target, so every network result returns here.
     */
    var model: Interface.Model = NuevoControlAccesoModel(this)

    override fun getDepartamentos() {
        model.getDepartamentos()
    }

    override fun onLoadDepartamentos(result: ListDeptoSpinner) {
        view.showDepartamentosList(result)
        val digitales: ArrayList<Dispositivo> = ArrayList()
        // Only devices with tienePermiso are kept. An esDigital of 1 or 2 counts as digital and 0
        // as non-digital; any other value appears in neither group. For values 0, 1, 2 and 3, all
        // permitted, two devices are digital, one is non-digital and one is dropped.
        for (dispositivo in result.dipositivos) {
            if (dispositivo.esDigital == 1 || dispositivo.esDigital == 2) {
                if (dispositivo.tienePermiso) {
                    digitales.add(dispositivo)
                }
            }
        }

        val noDigitales: ArrayList<Dispositivo> = ArrayList()
        for (dispositivo in result.dipositivos) {
            if (dispositivo.esDigital == 0) {
                if (dispositivo.tienePermiso) {
                    noDigitales.add(dispositivo)
                }
            }
        }

        if (result.dipositivos.isNotEmpty()) {
            if (digitales.isNotEmpty()) {
                view.showDispositivosDigitales(digitales)
            }

            if (noDigitales.isNotEmpty()) {
                view.showDispositivosNoDigitales(noDigitales)
            }
        }

        // An empty tag list leaves the view's tag display unchanged instead of clearing it.
        if (result.tags.isNotEmpty()) {
            view.showTags(result.tags)
        }
    }

    override fun onLoadErrorLoadingDepartamentos(value: String) {
        view.errorLoadingDepartamentos(value)
    }

    override fun crear(data: ControlAccesoNuevo, checarEntrada: Boolean) {
        model.crear(data, checarEntrada)
    }

    override fun onControlAccessCreated(data: ControlAccesoNuevoResponse) {
        view.controlAccesoGuardado(data)
    }

}
