/*
 * Performs the network calls behind the auditor screen through Retrofit services built by
 * CalteviaRestClient, each request sending the stored AppPreferences.cookie and answering only
 * through the presenter. Loading users forwards the list on a 200 response. A fake login posts the
 * chosen user id; when the body's estatus is true it replaces the stored cookie with the
 * response's Set-Cookie header and then fetches the profile with that new cookie, so login, cookie
 * store and profile fetch must run in that order. Every failure path reports the same fixed
 * message through presenter.onError.
 */
package com.caltevia.app.ui.principal.auditor

import com.caltevia.app.models.Perfil
import com.caltevia.app.network.CalteviaRestClient
import com.caltevia.app.network.requests.UsuarioRequest
import com.caltevia.app.network.responses.AuditorUsersResponse
import com.caltevia.app.network.responses.LoginResponse
import com.caltevia.app.network.services.PropiedadService
import com.caltevia.app.network.services.UserService
import com.caltevia.app.utils.AppPreferences
import com.caltevia.app.utils.Utils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AuditorModel(val presenter: IAuditor.Presenter) : IAuditor.Model {
    override fun getUserToLogin() {
        val retrofit = CalteviaRestClient.build()
        retrofit!!.create(UserService::class.java).getUserToLogin(AppPreferences.cookie)
            .enqueue(object: Callback<List<AuditorUsersResponse>> {
                override fun onResponse(
                    call: Call<List<AuditorUsersResponse>>,
                    response: Response<List<AuditorUsersResponse>>
                ) {
                    // Only exactly 200 counts as success; any other code, including other 2xx
                    // codes, goes to the error path.
                    if(response.code() == 200) {
                        val list = response.body()!!
                        presenter.onLoadUsersToLogin(list)
                    } else {
                        presenter.onError("Ocurrio un error inesperado")
                    }
                }

                // Reached for transport problems such as no network, timeouts or an unreadable
                // body, not for HTTP error codes.
                override fun onFailure(call: Call<List<AuditorUsersResponse>>, t: Throwable) {
                    presenter.onError("Ocurrio un error inesperado")
                }

            })
    }

    override fun tryFakeLogin(userId: Int) {
        val retrofit = CalteviaRestClient.build()
        retrofit!!.create(UserService::class.java).fakeLogin(AppPreferences.cookie, UsuarioRequest(userId))
            .enqueue(object: Callback<LoginResponse> {
                override fun onResponse(
                    call: Call<LoginResponse>,
                    response: Response<LoginResponse>
                ) {
                    // Retrofit gives a null body for non-2xx responses, so those are reported as
                    // an error and onResponse returns early.
                    val loginResponse = response.body() ?: run { presenter.onError("Ocurrio un error inesperado"); return }

                    if(loginResponse.estatus){
                        // OkHttp's get returns a single value (the last one) even if several
                        // Set-Cookie headers arrive; it replaces the auditor's stored cookie, so
                        // later requests reading AppPreferences.cookie act as the chosen user.
                        val session = response.headers().get("Set-Cookie")
                        AppPreferences.cookie = session.toString()
                        // Must follow the cookie store, because getProfileData reads
                        // AppPreferences.cookie for its request.
                        getProfileData(loginResponse)
                    }else{
                        presenter.onError("Ocurrio un error inesperado")
                    }
                }

                override fun onFailure(call: Call<LoginResponse>, t: Throwable) {
                    presenter.onError("Ocurrio un error inesperado")

                }

            })
    }

    /** Obtenemos Datos del perfil **/
    private fun getProfileData(resp: LoginResponse){
        val retrofit = CalteviaRestClient.build()
        retrofit!!.create(PropiedadService::class.java).getAll(AppPreferences.cookie)
            .enqueue(object: Callback<Perfil> {
                override fun onResponse(call: Call<Perfil>, response: Response<Perfil>) {
                    val perfil = response.body() ?: run { presenter.onError("Ocurrio un error inesperado"); return }
                    // Whatever the server returned, perfilId is forced to 7 and fakeLogin to true
                    // before saving, so code reading the stored profile sees these values.
                    perfil.perfilId = 7
                    perfil.fakeLogin = true

                    Utils.saveProfileStorage(perfil)
                    // Success is reported only after the profile is saved, passing on the login
                    // response as received.
                    presenter.onLoginSuccess(resp)
                }
                override fun onFailure(call: Call<Perfil>, t: Throwable) {
                    presenter.onError("Ocurrio un error inesperado")

                }
            })
    }
}
