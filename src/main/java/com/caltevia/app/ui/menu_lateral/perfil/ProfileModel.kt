/*
 * Sends a profile update to the server through Retrofit and reports the outcome to its presenter.
 * update copies the Perfil fields into a ProfileUpate in constructor order and enqueues
 * UserService.updateProfile with the session cookie from AppPreferences. A response with a body is
 * stored through Utils.saveProfileStorage before updateSuccess is called.
 */
package com.caltevia.app.ui.menu_lateral.perfil

import com.caltevia.app.models.Perfil
import com.caltevia.app.network.CalteviaRestClient
import com.caltevia.app.network.requests.ProfileUpate
import com.caltevia.app.network.services.UserService
import com.caltevia.app.utils.AppPreferences
import com.caltevia.app.utils.Utils

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

class ProfileModel(val presenter: Interface.Presenter) : Interface.Model {
    override fun update(data: Perfil) {
        val retrofit: Retrofit = CalteviaRestClient.build()!!
        val service = retrofit.create(UserService::class.java)

        val profileUpdate = ProfileUpate(data.apellidoMaterno,
            data.apellidoPaterno,
            data.foto,
            data.nombre,
            data.fechaNacimiento,
            data.password,
            data.passwordConfirmation)

        // enqueue does not block the caller; on Android, Retrofit runs these callbacks on the main
        // thread, so the presenter may touch the view directly.
        service.updateProfile(AppPreferences.cookie, profileUpdate).enqueue(object: Callback<Perfil> {
            override fun onResponse(call: Call<Perfil>, response: Response<Perfil>) {
                val perfil = response.body()
                // Error responses carry no body
                if (perfil == null) {
                    // A missing body and a network failure produce the same message, so the view
                    // cannot tell them apart.
                    presenter.updateError("Ocurrio un error inesperado, contacte a soporte")
                    return
                }
                // The profile is stored before success is reported, so the saved profile is
                // already current when the activity finishes.
                Utils.saveProfileStorage(perfil)
                presenter.updateSuccess()
            }

            override fun onFailure(call: Call<Perfil>, t: Throwable) {
                presenter.updateError("Ocurrio un error inesperado, contacte a soporte")
            }

        })
    }
}
