/*
 * Declares the Retrofit calls for sign-in and the password-reset email, each posting a JSON body.
 * Neither sends a Cookie header, so no session string is needed to call them.
 */
package com.caltevia.app.network.services

import com.caltevia.app.network.requests.LoginRequest
import com.caltevia.app.network.requests.ResetPasswordRequest
import com.caltevia.app.network.responses.ApiResponse
import com.caltevia.app.network.responses.LoginResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface LoginService {

    @POST("signin")
    fun submit(
        @Body body: LoginRequest
    ): Call<LoginResponse>

    @POST("reset_password_email")
    fun reset_password(
        @Body body: ResetPasswordRequest
    ): Call<ApiResponse>
}
