/*
 * Fetches the user's properties and records a chosen one through REST calls, forwarding each
 * outcome to the presenter. Both requests build a fresh client and service, send the stored
 * session cookie and run asynchronously via enqueue. A missing body, a rejected selection and a
 * transport failure are all reported with the same generic error text, so the view cannot tell
 * these causes apart.
 */
package com.caltevia.app.ui.menu_lateral.propiedades

import com.caltevia.app.models.Perfil
import com.caltevia.app.models.Propiedad
import com.caltevia.app.network.CalteviaRestClient
import com.caltevia.app.network.requests.PropiedadIdRequest
import com.caltevia.app.network.responses.GenericResponse
import com.caltevia.app.network.services.PropiedadService
import com.caltevia.app.utils.AppPreferences
import com.caltevia.app.utils.Utils

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PropiedadesModel (propiedadesPresenter: PropiedadesPresenter):
    Interface.Model {

    /**
     * Typed as the interface, so the callbacks use only the Presenter contract.
     */
    val presenter: Interface.Presenter = propiedadesPresenter

    override fun getPropiedades() {
        val retrofit = CalteviaRestClient.build()!!
        val service = retrofit.create(PropiedadService::class.java)


        // The list arrives nested in a Perfil response, and only its propiedades field is used.
        val call = service.getAll(AppPreferences.cookie)
        call.enqueue(object: Callback<Perfil> {

            override fun onResponse(call: Call<Perfil>, response: Response<Perfil>) {

                // Retrofit gives a null body for unsuccessful statuses, so such responses take the
                // error path and the callback returns early.
                val data = response.body() ?: run {
                    presenter.onLoadPropiedadesError("Ocurrio un error inesperado, contacte a soporte")
                    return
                }
                val propiedades: List<Propiedad> = data.propiedades

                presenter.onLoadPropiedadesSuccess(propiedades)
            }

            override fun onFailure(call: Call<Perfil>, t: Throwable) {
                presenter.onLoadPropiedadesError("Ocurrio un error inesperado, contacte a soporte")
            }
        })
    }

    override fun seleccionarPropiedad(id: Int) {

        val retrofit = CalteviaRestClient.build()!!
        val service = retrofit.create(PropiedadService::class.java)

        val call = service.selecionarPropiedad(AppPreferences.cookie, PropiedadIdRequest(id))
        call.enqueue(object : Callback<GenericResponse>{

            override fun onResponse(call: Call<GenericResponse>, response: Response<GenericResponse>) {
                val data = response.body() ?: run {
                    presenter.onLoadPropiedadesError("Ocurrio un error inesperado, contacte a soporte")
                    return
                }

                // The server's boolean decides the outcome, and only when it is true is
                // Utils.changePropiedadSeleccionada called with the id before the presenter is
                // notified.
                if(data.data){
                    Utils.changePropiedadSeleccionada(id)
                    presenter.propiedadSeleccionada()
                }else{
                    presenter.onLoadPropiedadesError("Ocurrio un error inesperado, contacte a soporte")
                }
            }
            override fun onFailure(call: Call<GenericResponse>, t: Throwable) {
                presenter.onLoadPropiedadesError("Ocurrio un error inesperado, contacte a soporte")
            }
        })
    }
}
