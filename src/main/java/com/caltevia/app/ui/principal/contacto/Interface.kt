/*
 * Contract for the contact screen: View receives loading and result callbacks, Presenter takes the
 * save request and the model's outcomes, and Model performs the network call.
 */
package com.caltevia.app.ui.principal.contacto

import com.caltevia.app.network.requests.ContactoRequest

interface Interface {
    interface View{
        fun showLoading()

        fun hideLoading()

        fun onSuccess()

        fun onError(message: String)
    }

    interface Presenter {
        fun saveContact(data: ContactoRequest)

        fun onContactSaved()

        fun onError(message: String)
    }

    interface Model {
        fun saveContact(data: ContactoRequest)
    }
}
