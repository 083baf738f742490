/*
 * Sits between the multi-scanner view and a MultiScannerModel that it creates and owns. It
 * forwards view requests to the model and relays the model's results and error texts to the view
 * unchanged.
 */
package com.caltevia.app.ui.menu_lateral.multi_scanner

import com.caltevia.app.models.Dep
import com.caltevia.app.models.MobileInfo

class MultiScannerPresenter(val view: Interface.View) : Interface.Presenter {

    /**
     * The model receives this presenter while the presenter is still being constructed, and only
     * stores it for its callbacks.
     */
    private val model: Interface.Model = MultiScannerModel(this)

    override fun getDetalleUnidad(id: String?) {
        model.getDetalleUnidad(id)
    }

    override fun onLoadDetalleUnidad(data: Dep) {
        view.showDetalleUnidad(data)
    }

    override fun onLoadErrorDetalleUnidad(text: String) {
        view.showErrorDetalleUnidad(text)
    }

    override fun setDataMobileInfo(data: MobileInfo) {
        model.setDataMobileInfo(data)
    }

}
