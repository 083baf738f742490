/*
 * Fetches one month's expenses for the selected property from the server and reports the result to
 * the presenter. Each call builds a Retrofit client and sends the stored cookie, the property id,
 * the year and the month. The request runs asynchronously. A 200 status passes the body on, while
 * any other status or a network failure sends the same error message.
 */
package com.caltevia.app.ui.principal.ingresos_egresos.egresos

import com.caltevia.app.models.Egresos
import com.caltevia.app.models.Year
import com.caltevia.app.network.CalteviaRestClient
import com.caltevia.app.network.services.IngresosEgresosService
import com.caltevia.app.utils.AppPreferences
import com.caltevia.app.utils.ProfilePrecefences
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

class EgresosModel(var presenter: Interface.Presenter): Interface.Model {

    override fun getEgresosData(month: String, year: Year) {
        val retrofit: Retrofit = CalteviaRestClient.build()!!
        val service: IngresosEgresosService = retrofit.create(IngresosEgresosService::class.java)
        val residente_id = ProfilePrecefences.propiedad_seleccionada_id
        val call: Call<Egresos> = service.getEgresos(AppPreferences.cookie, residente_id, year.value, month)

        call.enqueue(object: Callback<Egresos> {
            override fun onResponse(call: Call<Egresos>, response: Response<Egresos>) {
                // Only exactly 200 counts as success; any other code, including other 2xx codes,
                // takes the error path.
                if (response.code() == 200) {
                    val data = response.body()!!

                    presenter.onLoadEgresos(data)
                } else {

                    presenter.onLoadEgresosError("Ocurrio un error inesperado, contacte a soporte")
                }
            }

            override fun onFailure(call: Call<Egresos>, t: Throwable) {
                presenter.onLoadEgresosError("Ocurrio un error inesperado, contacte a soporte")
            }
        })
    }
}
