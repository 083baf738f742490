/*
 * Performs the chat's two Retrofit calls, each carrying the stored cookie, and reports the outcome
 * to the presenter asynchronously. getChats maps each response item to a ChatGeneral by flattening
 * its nested user fields. sendMessage only checks the status code. Any non-200 status and any
 * transport failure produce the same error text.
 */
package com.caltevia.app.ui.principal.tickets.usuarios.chat

import com.caltevia.app.models.ChatGeneral
import com.caltevia.app.network.CalteviaRestClient
import com.caltevia.app.network.responses.ChatUsuarioResponse
import com.caltevia.app.network.services.TicketsService
import com.caltevia.app.utils.AppPreferences
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ChatUsuarioModel(val presenter: Interface.Presenter): Interface.Model{
    override fun getChats(contacto_id: Int) {
        val retrofit = CalteviaRestClient.build()
        val service = retrofit!!.create(TicketsService::class.java)

        val call = service.getChatusuario(AppPreferences.cookie, contacto_id)

        call.enqueue(object : Callback<List<ChatUsuarioResponse>> {
            override fun onResponse(
                call: Call<List<ChatUsuarioResponse>>,
                response: Response<List<ChatUsuarioResponse>>
            ) {
                // Only exactly 200 counts as success; other 2xx codes are reported as errors.
                if (response.code() == 200) {
                    val chatGeneral= response.body()
                    val chatGeneralArrayList = arrayListOf<ChatGeneral>()
                    chatGeneral!!.toList().forEach {
                        // The creation date fills two argument positions, and a fixed 0 goes in
                        // the eighth.
                        chatGeneralArrayList.add(ChatGeneral(it.usuario.apellidoMaterno, it.usuario.apellidoPaterno,
                            it.fechaCreacion, it.usuario.foto, it.id, it.mensaje, it.usuario.nombre, 0, it.fechaCreacion, it.usuario.id))

                    }
                    presenter.onLoadChat(chatGeneralArrayList)
                }else {
                    presenter.onError("Ocurrio un error inesperado, contacte a soporte")
                }
            }
            // The Throwable is not passed on, so the view cannot tell a network failure from a bad
            // status.
            override fun onFailure(call: Call<List<ChatUsuarioResponse>>, t: Throwable) {
                presenter.onError("Ocurrio un error inesperado, contacte a soporte")
            }
        })
    }

    override fun sendMessage(contacto_id: Int, message: String) {
        val retrofit = CalteviaRestClient.build()
        val service = retrofit!!.create(TicketsService::class.java)

        val call = service.sendMessageUsuario(AppPreferences.cookie, contacto_id, message)

        // The response body is typed Any and never read; only the code matters.
        call.enqueue(object: Callback<Any>{
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                if (response.code() == 200) {
                    presenter.onMessageSended()
                }else {
                    presenter.onError("Ocurrio un error inesperado, contacte a soporte")
                }
            }
            override fun onFailure(call: Call<Any>, t: Throwable) {
                presenter.onError("Ocurrio un error inesperado, contacte a soporte")
            }
        })
    }
}
