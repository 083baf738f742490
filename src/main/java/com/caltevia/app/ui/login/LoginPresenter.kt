/*
 * Sits between LoginActivity and LoginModel. Each request first puts the view into its loading
 * state and then starts the model call. Each model callback clears that loading state before
 * forwarding the result, so the spinner hides on success and on error alike.
 */
package com.caltevia.app.ui.login

import com.caltevia.app.network.requests.LoginRequest
import com.caltevia.app.network.requests.ResetPasswordRequest
import com.caltevia.app.network.responses.ApiResponse
import com.caltevia.app.network.responses.LoginResponse

class LoginPresenter(private val view: Interface.View):
    Interface.Presenter {

    private val model: Interface.Model;

    override fun login(data: LoginRequest) {
        view.showLoginLoading();
        model.login(data)
    }

    override fun onLoginSuccess(data: LoginResponse) {
        view.hideLoginLoading();
        view.onLoginSuccess(data)
    }

    override fun onLoginError(data: String) {
        view.hideLoginLoading();
        view.onLoginError(data)
    }

    override fun reset_password(data: ResetPasswordRequest) {
        view.showRestoreLoading();
        model.reset_password(data);
    }

    override fun onResetPasswordSuccess(data: ApiResponse) {
        view.hideRestoreLoading();
        view.onResetPasswordSuccess(data);
    }

    override fun onResetPasswordError(data: String) {
        view.hideRestoreLoading();
        view.onResetPasswordError(data);
    }

    init {

        // The model is given this presenter so its callbacks return here.
        this.model = LoginModel(this)
    }


}
