/*
 * Relays a create-user request from the view to a ParingUserModel built with this presenter, and
 * passes the model's success or error callback back to the view.
 */
package com.caltevia.app.ui.pairing_user

import com.caltevia.app.network.requests.AddUserRequest

class ParingUserPresenter(val view: Interface.View) : Interface.Presenter {
    val model: Interface.Model = ParingUserModel(this)
    override fun onCreateUser(data: AddUserRequest) {
        model.createUser(data)
    }
    override fun onSuccessCreatedUser() {
        view.userCreatedSuccess()
    }
    override fun onUserCreatedError(message: String) {
        view.userCreatedError(message)
    }
}
