/*
 * Declares Retrofit endpoints for the user's session: sign-in, the home chat and connected users,
 * sending messages, events, profile updates, device info and the users offered at login. Every
 * method sends the session as a raw Cookie header rather than an Authorization header, and returns
 * an unexecuted Call for the caller to run.
 */
package com.caltevia.app.network.services

import com.caltevia.app.models.MobileInfo
import com.caltevia.app.models.Perfil
import com.caltevia.app.models.UserConnection
import com.caltevia.app.network.requests.EventHome
import com.caltevia.app.network.requests.EventHomeResponse
import com.caltevia.app.network.requests.MessageRequest
import com.caltevia.app.network.requests.ProfileUpate
import com.caltevia.app.network.requests.UsuarioRequest
import com.caltevia.app.network.responses.AuditorUsersResponse
import com.caltevia.app.network.responses.ChatGroupResponse
import com.caltevia.app.network.responses.LoginResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface UserService {
    @POST("m_fake_signin")
    fun fakeLogin(@Header("Cookie") token: String, @Body data: UsuarioRequest):
            Call<LoginResponse>

    /**
     * The home path is parsed as the group chat response, so its JSON must match
     * ChatGroupResponse.
     */
    @GET("m_getHome")
    fun getChatGeneral(@Header("Cookie") token: String): Call<ChatGroupResponse>

    @GET("m_getUsuariosConectados")
    fun getAll(@Header("Cookie") token: String): Call<List<UserConnection>>

    /**
     * The reply is read as a bare String, not a model.
     */
    @POST("m_SendMsg")
    fun sendChat(@Header("Cookie") token: String, @Body data: MessageRequest): Call<String>

    @POST("eventos/get_eventos")
    fun getEventos(
        @Header("Cookie") token: String,
        @Body body: EventHome?
    ): Call<EventHomeResponse>

    @POST("m_actualizarPerfil")
    fun updateProfile(
        @Header("Cookie") token: String,
        @Body body: ProfileUpate
    ): Call<Perfil>

    @POST("mobile_info")
    fun saveMobileData(
        @Header("Cookie") token: String,
        @Body data: MobileInfo?
    ): Call<Any>

    @GET("m_getUsersToLogin")
    fun getUserToLogin(
        @Header("Cookie") token: String
    ): Call<List<AuditorUsersResponse>>
}
