/*
 * Sends a new-user request to the REST service and reports the outcome to the presenter.
 * createUser turns each photo file into a multipart part named "foto" with an image media type.
 * When there is at least one photo, it calls the photo endpoint with the first part and the
 * request fields passed one by one; otherwise it posts the whole request object. Both paths carry
 * the stored cookie and share one callback, which sends the result back through the presenter.
 */
package com.caltevia.app.ui.pairing_user

import com.caltevia.app.network.CalteviaRestClient
import com.caltevia.app.network.requests.AddUserRequest
import com.caltevia.app.network.responses.GenericStatus
import com.caltevia.app.network.services.HomeService
import com.caltevia.app.utils.AppPreferences
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ParingUserModel(val presenter: Interface.Presenter) : Interface.Model {
    override fun createUser(data: AddUserRequest) {
        val retrofit = CalteviaRestClient.build()
        val apiService = retrofit!!.create(HomeService::class.java)
        // The array is sized to the photo count. With an empty list no part is built, and the call
        // without a photo is used below.
        val multipartBody = arrayOfNulls<MultipartBody.Part>(data.fotos!!.size)

        for (index in 0 until data.fotos.size) {
            val fotoItem = data.fotos[index]
            val requestItem = fotoItem.asRequestBody(
                "image/*".toMediaTypeOrNull())
            multipartBody[index] =
                MultipartBody.Part.createFormData("foto", fotoItem.name, requestItem)
        }
        (if (data.fotos.isNotEmpty())
            apiService.validateCodeWithFoto(
                AppPreferences.cookie,
                multipartBody[0]!!,
                data.adminId,
                data.contratoId,
                data.nombre,
                data.apellidoPaterno,
                data.apellidoMaterno,
                data.gender,
                data.perfilId,
                data.fechaNacimiento,
                data.email,
                data.password,
                data.celular,
                data.notas
            )
        else
            apiService.validateCode(AppPreferences.cookie, data)).enqueue(object : Callback<GenericStatus> {
            override fun onResponse(call: Call<GenericStatus>, response: Response<GenericStatus>) {
                // A 200 body can still carry error = true, and its message is then forwarded. Any
                // other status and any transport failure both get one fixed message.
                if(response.code() == 200) {
                    val rs = response.body()!!
                    if(!rs.error) {
                        presenter.onSuccessCreatedUser()
                    }else {
                        presenter.onUserCreatedError(rs.message.toString())
                    }
                }else {
                    presenter.onUserCreatedError("Ocurrio un error inesperado, contacte a soporte")
                }
            }
            override fun onFailure(call: Call<GenericStatus>, t: Throwable) {
                presenter.onUserCreatedError("Ocurrio un error inesperado, contacte a soporte")
            }
        })
    }
}
