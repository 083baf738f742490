/*
 * Sends the entered code and the stored cookie to the validation endpoint, then reports one of
 * three outcomes to the presenter.
 */
package com.caltevia.app.ui.pairing_code

import com.caltevia.app.network.CalteviaRestClient
import com.caltevia.app.network.responses.CodeResponse
import com.caltevia.app.network.services.HomeService
import com.caltevia.app.utils.AppPreferences
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ParingCodeModel(val presenter: Interface.Presenter): Interface.Model {
    override fun validateCode(code: String) {
        val retrofit = CalteviaRestClient.build()!!
        val service = retrofit.create(HomeService::class.java)

        service.validateCode(token = AppPreferences.cookie, code = code).enqueue(object :
            Callback<CodeResponse> {

            override fun onResponse(call: Call<CodeResponse>, response: Response<CodeResponse>) {
                // Only status 200 counts as a reply. Within it, the body's error flag separates a
                // valid code from an unknown one ("El codigo no existe"). Any other status, or a
                // network failure, gives the generic support message.
                if(response.code() == 200){
                    if(!response.body()!!.error){
                        presenter.onSuccessValidate(response.body()!!)
                    }else{
                        presenter.onError("El codigo no existe")
                    }
                }else{
                    presenter.onError("Ocurrio un error inesperado, contacte a soporte")
                }
            }

            override fun onFailure(call: Call<CodeResponse>, t: Throwable) {
                presenter.onError("Ocurrio un error inesperado, contacte a soporte")
            }
        })
    }

}
