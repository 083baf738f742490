/*
 * Fetches the user connection list through Retrofit, using the stored cookie as the token, and
 * reports the outcome to the presenter asynchronously.
 */
package com.caltevia.app.ui.menu_lateral.ultima_conexion_usuarios

import com.caltevia.app.models.UserConnection
import com.caltevia.app.network.CalteviaRestClient
import com.caltevia.app.network.services.UserService
import com.caltevia.app.utils.AppPreferences
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UltimaConexionModel(ultimaConexionPresenter: UltimaConexionPresenter) : Interface.Model {
    private val presenter: Interface.Presenter = ultimaConexionPresenter
    override fun getConections() {
        val retrofit = CalteviaRestClient.build()!!
        val service = retrofit.create(UserService::class.java)

        // enqueue returns at once, and Retrofit on Android runs these callbacks on the main
        // thread, so the presenter can update views directly.
        service.getAll(token = AppPreferences.cookie).enqueue(object :
            Callback<List<UserConnection>> {


            override fun onResponse(call: Call<List<UserConnection>>, response: Response<List<UserConnection>>) {
                val body = response.body()
                // A non-2xx status and a null body both map to the same generic message, as does a
                // network failure below.
                if (response.isSuccessful && body != null) {
                    presenter.onLoadConections(body)
                } else {
                    presenter.onLoadConectionsError("Ocurrio un error inesperado, contacte a soporte")
                }
            }

            override fun onFailure(call: Call<List<UserConnection>>, t: Throwable) {
                presenter.onLoadConectionsError("Ocurrio un error inesperado, contacte a soporte")
            }
        })

    }
}
