/*
 * Declares the Model, View and Presenter contracts of the auditor screen. Model methods return
 * nothing; their results arrive later through the Presenter's onLoadUsersToLogin, onLoginSuccess
 * or onError, which the presenter relays to the View.
 */
package com.caltevia.app.ui.principal.auditor

import com.caltevia.app.network.responses.AuditorUsersResponse
import com.caltevia.app.network.responses.LoginResponse

interface IAuditor {
    interface Model{
        fun getUserToLogin()
        fun tryFakeLogin(userId: Int)

    }

    interface View{
        fun showUsersToLogin(users: List<AuditorUsersResponse>)
        fun showProgress()
        fun hideProgress()
        fun showError(value: String)
        /**
         * Called only after the fake login and the profile save have both finished.
         */
        fun onLoginSuccess(resp: LoginResponse)
    }

    interface Presenter{
        fun getUserToLogin()
        fun onLoadUsersToLogin(users: List<AuditorUsersResponse>)
        fun tryFakeLogin(userId: Int)
        fun onLoginSuccess(resp: LoginResponse)
        fun onError(value: String)

    }
}
