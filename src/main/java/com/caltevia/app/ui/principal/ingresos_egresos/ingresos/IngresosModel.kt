/*
 * Fetches income data for the selected property and the details of a single unit from the REST
 * backend, and reports each outcome back to the presenter it was given. Each method builds a
 * Retrofit client, creates the service interface, attaches the stored session cookie and enqueues
 * an asynchronous call. The methods therefore return at once, and results arrive later through the
 * presenter's success or error callbacks. Only a 200 status counts as success; any other status
 * and any transport failure both produce the same fixed error message.
 */
package com.caltevia.app.ui.principal.ingresos_egresos.ingresos

import com.caltevia.app.models.Dep
import com.caltevia.app.models.Ingresos
import com.caltevia.app.models.Year
import com.caltevia.app.network.CalteviaRestClient
import com.caltevia.app.network.services.IngresosEgresosService
import com.caltevia.app.network.services.PropiedadService
import com.caltevia.app.utils.AppPreferences
import com.caltevia.app.utils.ProfilePrecefences

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class IngresosModel(val presenter: IngresosPresenter): Interface.Model {

    override fun getIngresosData(month: String, year: Year) {
        val retrofit = CalteviaRestClient.build()!!
        val services = retrofit.create(IngresosEgresosService::class.java)
        // The month arrives already formatted as text by the presenter, and the property id is
        // read from profile preferences when the request starts, so it reflects the selection at
        // that moment.
        val propiedadId = ProfilePrecefences.propiedad_seleccionada_id

        services.getIngresos(AppPreferences.cookie, propiedadId, year.value, month, 0).enqueue(object: Callback<Ingresos> {
            override fun onResponse(call: Call<Ingresos>, response: Response<Ingresos>) {
                when(response.code()) {
                    // A 200 response is expected to carry a body; other codes such as 201 or 404
                    // fall to the error branch.
                    200 -> presenter.onLoadIngresos(response.body()!!)
                    else -> presenter.onLoadIngresosError("Ocurrio un error inesperado, contacte a soporte")
                }
            }

            override fun onFailure(call: Call<Ingresos>, t: Throwable) {
                presenter.onLoadIngresosError("Ocurrio un error inesperado, contacte a soporte")
            }
        })
    }

    override fun getDetalleUnidad(id: Int) {
        val retrofit = CalteviaRestClient.build()!!
        val services = retrofit.create(PropiedadService::class.java)
        services.getDetalleUnidad(AppPreferences.cookie, id).enqueue(object : Callback<Dep> {
            override fun onResponse(call: Call<Dep>, response: Response<Dep>) {
                when(response.code()) {
                    200 -> {
                        val data = response.body()!!
                        presenter.onLoadDetalleUnidad(data)
                    }
                    else -> presenter.onLoadErrorDetalleUnidad("Ocurrio un error inesperado, contacte a soporte")
                }
            }

            override fun onFailure(call: Call<Dep>, t: Throwable) {
                presenter.onLoadErrorDetalleUnidad("Ocurrio un error inesperado, contacte a soporte")
            }
        })
    }

}
