/*
 * Contracts for code validation: the view toggles loading, the presenter starts validation and
 * receives its outcome, and the model performs the remote check.
 */
package com.caltevia.app.ui.pairing_code

import com.caltevia.app.network.responses.CodeResponse

interface Interface {
    interface View {
        fun successValidation(data: CodeResponse)
        fun errorValidation(message: String)
        fun showLoading()
        fun hideLoading()
    }

    interface Presenter{
        fun onValidateCode(code: String)
        fun onSuccessValidate(data: CodeResponse)
        fun onError(message: String)
    }

    interface Model{
        fun validateCode(code: String)
    }
}
