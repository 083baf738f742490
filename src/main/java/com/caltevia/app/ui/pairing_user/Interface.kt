/*
 * Defines the contracts for creating a user: the view calls the presenter, the presenter drives
 * the model, and the model's outcome returns to the view.
 */
package com.caltevia.app.ui.pairing_user

import com.caltevia.app.network.requests.AddUserRequest

interface Interface {
    interface Model{
        fun createUser(data: AddUserRequest)
    }
    interface View{
        fun userCreatedSuccess()
        fun userCreatedError(message: String)
    }
    interface Presenter{
        fun onCreateUser(data: AddUserRequest)
        fun onUserCreatedError(message: String)
        fun onSuccessCreatedUser()
    }
}
