/*
 * Network side of the access chat: getChats fetches the messages for an access id and sendMessage
 * posts a new one, both through ControlAccesoService with the stored session cookie. Results reach
 * the presenter as onLoadChat, onMessageSended or onError. Only an HTTP 200 status counts as
 * success, and any other code or a transport failure gives the generic support message.
 */
package com.caltevia.app.ui.principal.control_accesos.chat_accesos

import com.caltevia.app.models.ChatGeneral
import com.caltevia.app.network.CalteviaRestClient
import com.caltevia.app.network.requests.ChatAccesoNuevoRequest
import com.caltevia.app.network.responses.ChatAccesosResponse
import com.caltevia.app.network.services.ControlAccesoService
import com.caltevia.app.utils.AppPreferences
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ChatAccesoModel(val presenter: Interface.Presenter) : Interface.Model {
    override fun getChats(accesoId: Int) {
        val retrofit = CalteviaRestClient.build()!!
        val services = retrofit.create(ControlAccesoService::class.java)

        services.getChatAcceso(AppPreferences.cookie, accesoId).enqueue(object :
            Callback<ChatAccesosResponse> {
            override fun onResponse(call: Call<ChatAccesosResponse>, response: Response<ChatAccesosResponse>) {
                // Only 200 is accepted, so another 2xx code such as 201 is reported as an error.
                if (response.code() == 200) {
                    val bd = response.body()!!
                    val datos: List<ChatGeneral> = bd.data.ifEmpty {
                        ArrayList()
                    }.map {
                        // Each server item is adapted to the ChatGeneral shape the activity reads.
                        // createdAt fills two positions, the sender id goes last, and the
                        // remaining positions are blanks or 0.
                        ChatGeneral(
                            "",
                            "",
                            it.createdAt,
                            "",
                            it.id,
                            it.mensaje,
                            it.usuarioEmisorNombre,
                            0,
                            it.createdAt,
                            it.usuarioEmisorId,
                        )
                    }

                    presenter.onLoadChat(datos)
                } else
                    presenter.onError("Ocurrio un error inesperado, contacte a soporte")
            }

            override fun onFailure(call: Call<ChatAccesosResponse>, t: Throwable) {
                presenter.onError("Ocurrio un error inesperado, contacte a soporte")
            }
        })
    }

    override fun sendMessage(data: ChatAccesoNuevoRequest) {
        val retrofit = CalteviaRestClient.build()!!
        val services = retrofit.create(ControlAccesoService::class.java)

        services.sendMessageAcceso(AppPreferences.cookie,data).enqueue(object : Callback<Any>{
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                // The reply body is typed Any and never read, so the status code alone decides
                // success.
                if (response.code() == 200) {

                    presenter.onMessageSended()
                }
                else
                    presenter.onError("Ocurrio un error inesperado, contacte a soporte")
            }

            override fun onFailure(call: Call<Any>, t: Throwable) {
                presenter.onError("Ocurrio un error inesperado, contacte a soporte")
            }

        })
    }
}
