/*
 * Forwards validation between view and model. It shows loading before the request and hides it
 * after either outcome reaches the view.
 */
package com.caltevia.app.ui.pairing_code

import com.caltevia.app.network.responses.CodeResponse

class ParingCodePresenter(val view: Interface.View): Interface.Presenter {
    var model: Interface.Model = ParingCodeModel(this)

    override fun onValidateCode(code: String) {
        view.showLoading()
        model.validateCode(code)
    }

    override fun onSuccessValidate(data: CodeResponse) {
        view.successValidation(data)
        view.hideLoading()
    }

    override fun onError(message: String) {
        view.errorValidation(message)
        view.hideLoading()
    }
}
