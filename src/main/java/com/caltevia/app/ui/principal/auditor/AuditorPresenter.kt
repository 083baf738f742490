/*
 * Sits between view and model, passing user actions to the model and relaying model callbacks to
 * the view, with progress shown around the user load. It creates and owns the model with itself as
 * callback target, so model answers arrive here.
 */
package com.caltevia.app.ui.principal.auditor

import com.caltevia.app.network.responses.AuditorUsersResponse
import com.caltevia.app.network.responses.LoginResponse

class AuditorPresenter(val view: IAuditor.View) : IAuditor.Presenter {

    private var model: IAuditor.Model = AuditorModel(this)

    override fun getUserToLogin() {
        view.showProgress()
        model.getUserToLogin()
    }

    override fun onLoadUsersToLogin(users: List<AuditorUsersResponse>) {
        view.hideProgress()
        view.showUsersToLogin(users)
    }

    /**
     * No progress panel is shown for login; the view's waiting panel appears only after login
     * succeeds.
     */
    override fun tryFakeLogin(userId: Int) {
        model.tryFakeLogin(userId)
    }

    override fun onLoginSuccess(resp: LoginResponse) {
        view.onLoginSuccess(resp)
    }

    /**
     * Hides progress on every error, including login errors where it was never shown, which is
     * harmless.
     */
    override fun onError(value: String) {
        view.hideProgress()
        view.showError(value)
    }
}
