/*
 * Sends a new event to the server through Retrofit and reports the outcome to the presenter.
 * saveEvent builds the client and enqueues crearEvento with the stored cookie. The asynchronous
 * callback then maps the reply: HTTP 200 with data true calls onSavedEvent, while 200 with data
 * false passes the server's message to onError. Any other status, or a network failure, sends a
 * generic support message instead.
 */
package com.caltevia.app.ui.principal.eventos.evento_nuevo

import com.caltevia.app.network.CalteviaRestClient
import com.caltevia.app.network.requests.EventResponse
import com.caltevia.app.network.responses.ResponseMessage
import com.caltevia.app.network.services.EventoService
import com.caltevia.app.utils.AppPreferences

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EventoNuevoModel(var presenter: Interface.Presenter) : Interface.Model {

    override fun saveEvent(data: EventResponse) {
        val retrofit = CalteviaRestClient.build()
            // The !! throws if the client builder returns null.
            val service = retrofit!!.create(EventoService::class.java)
            service.crearEvento(AppPreferences.cookie, data).enqueue(object :
                Callback<ResponseMessage> {
                override fun onResponse(call: Call<ResponseMessage>, response: Response<ResponseMessage>) {
                    if (response.code() == 200) {
                       // A 200 response without a body throws here through !!.
                       val responseB = response.body()!!
                        if (responseB.data){
                            presenter.onSavedEvent()
                        }else{
                            presenter.onError(responseB.message)
                        }
                    } else {
                        presenter.onError("Ocurrio un error inesperado, contacte a soporte")
                    }
                }

                override fun onFailure(call: Call<ResponseMessage>, t: Throwable) {
                    presenter.onError("Ocurrio un error inesperado, contacte a soporte")
                }

            })
        }


}
