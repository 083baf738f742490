/*
 * Sits between view and model: it calls showLoading before the asynchronous request and
 * hideLoading before passing on either the success or the error result.
 */
package com.caltevia.app.ui.principal.contacto

import com.caltevia.app.network.requests.ContactoRequest

class ContactoPresenter(val view: Interface.View) : Interface.Presenter {
    val model: Interface.Model = ContactoModel(this)

    override fun saveContact(data: ContactoRequest) {
        view.showLoading()
        model.saveContact(data)
    }

    override fun onContactSaved() {
        view.hideLoading()
        view.onSuccess()
    }

    override fun onError(message: String) {
        view.hideLoading()
        view.onError(message)
    }
}
