/*
 * Sends the contact request to HomeService with the stored session cookie and reports the outcome
 * back to the presenter: onContactSaved, or onError with either the server's message or a generic
 * support text.
 */
package com.caltevia.app.ui.principal.contacto

import com.caltevia.app.network.CalteviaRestClient
import com.caltevia.app.network.requests.ContactoRequest
import com.caltevia.app.network.responses.GenericStatus
import com.caltevia.app.network.services.HomeService
import com.caltevia.app.utils.AppPreferences
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ContactoModel(val presenter: Interface.Presenter) : Interface.Model {
    override fun saveContact(data: ContactoRequest) {
        val retrofit = CalteviaRestClient.build()!!
        val services = retrofit.create(HomeService::class.java)

        services.inviaAdmin(AppPreferences.cookie, data).enqueue(object : Callback<GenericStatus>{
            override fun onResponse(call: Call<GenericStatus>, response: Response<GenericStatus>) {
                // Retrofit leaves body() null for non-2xx replies, so those fall back to the
                // generic error.
                val bd = response.body() ?: run {
                    presenter.onError("Ocurrio un error inesperado, contacte a soporte")
                    return
                }

                // A reply with a body can still carry error=true, and then its message is shown
                // instead of success.
                if (bd.error) {
                    presenter.onError(bd.message.toString())
                    return
                }

                presenter.onContactSaved()
            }

            override fun onFailure(call: Call<GenericStatus>, t: Throwable) {
                presenter.onError("Ocurrio un error inesperado, contacte a soporte")
            }

        })
    }
}
