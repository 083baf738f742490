/*
 * Declares the three contracts of the login screen, implemented by LoginActivity (View),
 * LoginPresenter (Presenter) and LoginModel (Model). Requests travel View to Presenter to Model,
 * and results come back Model to Presenter to View as success or error-message callbacks.
 */
package com.caltevia.app.ui.login

import com.caltevia.app.network.requests.LoginRequest
import com.caltevia.app.network.requests.ResetPasswordRequest
import com.caltevia.app.network.responses.ApiResponse
import com.caltevia.app.network.responses.LoginResponse

interface Interface {
    interface Model {
        fun login(data: LoginRequest)
        fun reset_password(data: ResetPasswordRequest)
    }
    interface View{
        fun showLoginLoading()
        fun hideLoginLoading()
        fun onLoginSuccess(data: LoginResponse)
        fun onLoginError(data: String)
        fun showRestoreLoading()
        fun hideRestoreLoading()
        fun onResetPasswordSuccess(data: ApiResponse)
        fun onResetPasswordError(data: String)
    }
    /**
     * Each request method has a matching success and error callback, and the model calls one of
     * the pair per request so the loading state can be cleared.
     */
    interface Presenter{
        fun login(data: LoginRequest)
        fun onLoginSuccess(data: LoginResponse)
        fun onLoginError(data: String)
        fun reset_password(data: ResetPasswordRequest)
        fun onResetPasswordSuccess(data: ApiResponse)
        fun onResetPasswordError(data: String)

    }
}
