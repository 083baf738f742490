/*
 * Sets the contracts for the multi-scanner unit-detail lookup. The view asks the presenter, the
 * presenter asks the model, and the model reports success or an error text back through the
 * presenter to the view. setDataMobileInfo only goes from presenter to model.
 */
package com.caltevia.app.ui.menu_lateral.multi_scanner

import com.caltevia.app.models.Dep
import com.caltevia.app.models.MobileInfo

interface Interface {

    interface View {

        fun showDetalleUnidad(data: Dep)

        fun showErrorDetalleUnidad(text: String)

    }

    interface Presenter {

        fun getDetalleUnidad(id: String?)
        fun onLoadDetalleUnidad(data: Dep)
        fun onLoadErrorDetalleUnidad(text: String)
        fun setDataMobileInfo(data: MobileInfo)

    }

    interface Model {

        fun getDetalleUnidad(id: String?)
        fun setDataMobileInfo(data: MobileInfo)

    }

}
