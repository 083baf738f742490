/*
 * Performs the login and password-reset network calls with Retrofit and reports each outcome to
 * the presenter. Login is two chained requests. The credentials call stores the session cookie and
 * API token in AppPreferences. The profile call then reads that cookie, saves the profile and
 * language, and only after that reports success. On every path each request ends in exactly one
 * presenter callback, and a missing body, a failed call or a false estatus all become errors.
 */
package com.caltevia.app.ui.login

import com.caltevia.app.models.Perfil
import com.caltevia.app.network.CalteviaRestClient
import com.caltevia.app.network.requests.LoginRequest
import com.caltevia.app.network.requests.ResetPasswordRequest
import com.caltevia.app.network.responses.ApiResponse
import com.caltevia.app.network.responses.LoginResponse
import com.caltevia.app.network.services.LoginService
import com.caltevia.app.network.services.PropiedadService
import com.caltevia.app.utils.AppPreferences
import com.caltevia.app.utils.Utils

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoginModel(loginPresenter: LoginPresenter): Interface.Model {
    /**
     * Assigned once in init, and every network callback reports through it.
     */
    private val presenter: Interface.Presenter;
    override fun login(data: LoginRequest) {
        val retrofit = CalteviaRestClient.build()!!
        val loginService: LoginService = retrofit.create(LoginService::class.java)
        loginService.submit(data).enqueue(object : Callback<LoginResponse> {
            override fun onResponse(
                call: Call<LoginResponse>,
                response: Response<LoginResponse>
            ) {
                    // A null body, as Retrofit gives for a non-2xx reply, becomes the generic
                    // error and stops the flow here.
                    val resp = response.body() ?: run { presenter.onLoginError("Ocurrio un error inesperado, contacte a soporte"); return };
                    if (resp.estatus){
                        // Stored before getProfileData runs, because the profile request reads
                        // AppPreferences.cookie.
                        val cookie : String? = response.headers().get("Set-Cookie");
                        AppPreferences.cookie=cookie.toString();
                        AppPreferences.api_token=resp.api_token;
                        getProfileData(resp);
                    }else{
                        // When estatus is false, the server's own message is passed on for
                        // display.
                        presenter.onLoginError(resp.mensaje);
                    }
                }
            override fun onFailure(call: Call<LoginResponse>, t: Throwable) {
                presenter.onLoginError("Ocurrio un error inesperado, contacte a soporte")
            }
        })
    }
    /**
     * This is the second step of login. resp is carried through unchanged, so onLoginSuccess
     * receives the original login reply rather than the profile.
     */
    private fun getProfileData(resp: LoginResponse){
        val retrofit = CalteviaRestClient.build()!!
        val propiedadService: PropiedadService = retrofit.create(PropiedadService::class.java)
        propiedadService.getAll(AppPreferences.cookie).enqueue(object : Callback<Perfil>{
            override fun onResponse(
                call: Call<Perfil>,
                response: Response<Perfil>
            ) {
                val perfil = response.body() ?: run { presenter.onLoginError("Ocurrio un error inesperado, contacte a soporte"); return };
                // Language and profile are saved before success is reported, so the next screen
                // finds them stored.
                AppPreferences.lang=perfil.lang;
                Utils.saveProfileStorage(perfil);
                presenter.onLoginSuccess(resp);
            }
            override fun onFailure(call: Call<Perfil>, t: Throwable) {
                presenter.onLoginError("Ocurrio un error inesperado, contacte a soporte")
            }
        })
    }

    override fun reset_password(data: ResetPasswordRequest) {
        val retrofit = CalteviaRestClient.build()!!
        val loginService: LoginService = retrofit.create(LoginService::class.java)
        loginService.reset_password(data).enqueue(object : Callback<ApiResponse> {
            override fun onResponse(
                call: Call<ApiResponse>,
                response: Response<ApiResponse>
            ) {
                // Uses the same null-body handling as login, and estatus then picks either success
                // or the server's message.
                val resp = response.body() ?: run { presenter.onResetPasswordError("Ocurrio un error inesperado, contacte a soporte"); return };
                if (resp.estatus){
                    presenter.onResetPasswordSuccess(resp);
                }else{
                    presenter.onResetPasswordError(resp.mensaje);
                }
            }
            override fun onFailure(call: Call<ApiResponse>, t: Throwable) {
                presenter.onResetPasswordError("Ocurrio un error inesperado, contacte a soporte")
            }
        })
    }


    init {

        this.presenter=loginPresenter;
    }

}
