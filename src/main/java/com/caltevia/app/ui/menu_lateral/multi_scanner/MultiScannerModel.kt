/*
 * Makes the multi-scanner network calls through Retrofit, sending the stored cookie with each one.
 * It fetches one unit's detail by id and uploads device info. Both calls are enqueued
 * asynchronously. Detail results go back to the presenter's onLoad callbacks, while the upload's
 * outcome is discarded.
 */
package com.caltevia.app.ui.menu_lateral.multi_scanner

import com.caltevia.app.models.Dep
import com.caltevia.app.models.MobileInfo
import com.caltevia.app.network.CalteviaRestClient
import com.caltevia.app.network.services.PropiedadService
import com.caltevia.app.network.services.UserService
import com.caltevia.app.utils.AppPreferences
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MultiScannerModel(val presenter: MultiScannerPresenter) : Interface.Model {

    /**
     * id must be a non-null numeric string. A null id throws NullPointerException and a value like
     * "A1" throws NumberFormatException before any request is sent, while "42" is sent as 42.
     */
    override fun getDetalleUnidad(id: String?) {
        // build() is force-unwrapped, so a null client throws here.
        CalteviaRestClient.build()!!.create(PropiedadService::class.java)
            .getDetalleUnidad(AppPreferences.cookie, id!!.toInt())
            .enqueue(object : Callback<Dep> {
                override fun onFailure(call: Call<Dep>, t: Throwable) {
                    presenter.onLoadErrorDetalleUnidad("Ocurrio un error inesperado, contacte a soporte")
                }

                override fun onResponse(call: Call<Dep>, response: Response<Dep>) {
                    val dep = response.body()
                    // Transport failures and empty bodies both end in the same generic message, so
                    // the view cannot tell them apart.
                    if (dep != null) {
                        presenter.onLoadDetalleUnidad(dep)
                    } else {
                        // Error responses carry no body
                        presenter.onLoadErrorDetalleUnidad("Ocurrio un error inesperado, contacte a soporte")
                    }
                }
            })
    }

    /**
     * Fire-and-forget: both callbacks are empty, so failed or rejected uploads go unreported.
     */
    override fun setDataMobileInfo(data: MobileInfo) {
        CalteviaRestClient.build()!!.create(UserService::class.java)
            .saveMobileData(AppPreferences.cookie, data).enqueue(object :
                Callback<Any> {

                override fun onFailure(call: Call<Any>, t: Throwable) {
                }

                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                }
            })
    }

}
