/*
 * Loads the group chat and posts messages through UserService over Retrofit, sending
 * AppPreferences.cookie with each request. Results come back to the presenter asynchronously. Only
 * status 200 counts as success; other statuses and transport failures go to onLoadError with the
 * same fixed message.
 */
package com.caltevia.app.ui.principal.chat_group

import com.caltevia.app.models.ChatData
import com.caltevia.app.network.CalteviaRestClient
import com.caltevia.app.network.requests.MessageRequest
import com.caltevia.app.network.responses.ChatGroupResponse
import com.caltevia.app.network.services.UserService
import com.caltevia.app.utils.AppPreferences

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ChatGroupModel(var presenter: Interface.Presenter): Interface.Model {
    override fun getChats() {
        // The !! throws before any request is queued if build() returns null.
        val retrofit = CalteviaRestClient.build()!!
        val apiService = retrofit.create(UserService::class.java)

        apiService.getChatGeneral(AppPreferences.cookie).enqueue(object :
            Callback<ChatGroupResponse> {
            override fun onResponse(
                call: Call<ChatGroupResponse>,
                response: Response<ChatGroupResponse>
            ) {
                if (response.code() == 200) {
                    // A 200 reply with no body throws here instead of reaching the presenter.
                    val response = response.body()!!
                    presenter.onLoadChat(response.chats)
                } else
                    presenter.onLoadError("Ocurrio un error inesperado, contacte a soporte")
            }

            override fun onFailure(call: Call<ChatGroupResponse>, t: Throwable) {
                presenter.onLoadError("Ocurrio un error inesperado, contacte a soporte")
            }

        })
    }

    /**
     * data is sent to the server, while message is not sent and is only handed back to the
     * presenter on success.
     */
    override fun sendMessage(data: MessageRequest, message: ChatData) {
        val retrofit = CalteviaRestClient.build()!!
        val apiService = retrofit.create(UserService::class.java)

        // The String reply body is not read; only the status code decides the outcome.
        apiService.sendChat(AppPreferences.cookie, data).enqueue(object: Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                if (response.code() == 200)
                    presenter.onSendMessage(message)
                else
                    presenter.onLoadError("Ocurrio un error inesperado, contacte a soporte")
            }

            override fun onFailure(call: Call<String>, t: Throwable) {
                presenter.onLoadError("Ocurrio un error inesperado, contacte a soporte")
            }
        })
    }

}
