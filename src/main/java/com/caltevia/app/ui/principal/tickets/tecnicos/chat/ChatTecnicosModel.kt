/*
 * Talks to the tickets service over Retrofit for the technician chat, sending the stored cookie
 * with each call and reporting back to the presenter. Both calls are enqueued, so results arrive
 * later in the callbacks. getChats turns each item into a ChatGeneral, filling only the date
 * (twice), id, message, sender name and sender id, and putting empty strings and 0 in the other
 * slots. sendMessage ignores the response body. Any non-200 status or transport failure produces
 * the same fixed Spanish error text.
 */
package com.caltevia.app.ui.principal.tickets.tecnicos.chat

import com.caltevia.app.models.ChatGeneral
import com.caltevia.app.network.CalteviaRestClient
import com.caltevia.app.network.requests.ChatTecnicoNuevoRequest
import com.caltevia.app.network.responses.ChatTecnicosResponse
import com.caltevia.app.network.services.TicketsService
import com.caltevia.app.utils.AppPreferences
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ChatTecnicosModel(val presenter: Interface.Presenter) :
    Interface.Model {

    override fun getChats(contacto_id: Int) {
        val retrofit = CalteviaRestClient.build()
        val service = retrofit!!.create(TicketsService::class.java)
        val call = service.getChatTecnico(AppPreferences.cookie, contacto_id)

        call.enqueue(object : Callback<ChatTecnicosResponse> {
            override fun onResponse(
                call: Call<ChatTecnicosResponse>,
                response: Response<ChatTecnicosResponse>
            ) {
                // Only status 200 counts as success; any other code, including other 2xx codes,
                // goes to the error path.
                if (response.code() == 200) {
                    val data = response.body()!!
                    val chats = ArrayList<ChatGeneral>()
                    // One ChatGeneral is added per item, in the order the server returned them.
                    for (chat in ArrayList(data.data)) {
                        chats.add(
                            ChatGeneral(
                                "",
                                "",
                                chat.fecha,
                                "",
                                chat.id,
                                chat.mensaje,
                                chat.usuarioEmisorNombre,
                                0,
                                chat.fecha,
                                chat.usuarioEmisorId
                            )
                        )
                    }
                    presenter.onLoadChat(chats)
                } else presenter.onError("Ocurrio un error inesperado, contacte a soporte")
            }

            // The throwable is dropped; network and conversion failures look the same to the
            // presenter.
            override fun onFailure(call: Call<ChatTecnicosResponse>, t: Throwable) =
                presenter.onError("Ocurrio un error inesperado, contacte a soporte")

        })
    }

    override fun sendMessage(data: ChatTecnicoNuevoRequest) {
        val retrofit = CalteviaRestClient.build()
        val service = retrofit!!.create(TicketsService::class.java)
        val call = service.sendMessageTecnico(AppPreferences.cookie, data)

        call.enqueue(object : Callback<Any> {
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                // The body is typed as Any and never read; only the status code decides success.
                if (response.code() == 200) presenter.onMessageSended()
                else presenter.onError("Ocurrio un error inesperado, contacte a soporte")
            }

            override fun onFailure(call: Call<Any>, t: Throwable) =
                presenter.onError("Ocurrio un error inesperado, contacte a soporte")
        })
    }
}
