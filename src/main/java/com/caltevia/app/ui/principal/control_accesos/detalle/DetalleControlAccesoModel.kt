/*
 * Runs the Retrofit calls for the access-control detail screen, each carrying
 * AppPreferences.cookie, and reports outcomes through the presenter given to the constructor. Most
 * methods build a client and service, enqueue one asynchronous call and return at once, so results
 * arrive later as presenter callbacks. Success requires HTTP 200; any other status or transport
 * failure becomes a fixed error message. Edits and entry or exit report errors through
 * onErrorEdit, lookups through onError and department loading through
 * onLoadErrorLoadingDepartamentos.
 */
package com.caltevia.app.ui.principal.control_accesos.detalle

import com.caltevia.app.models.AccesoResponse
import com.caltevia.app.models.ControlAcceso
import com.caltevia.app.models.ListDeptoSpinner
import com.caltevia.app.network.CalteviaRestClient
import com.caltevia.app.network.requests.ControlAccesoEditarRequest
import com.caltevia.app.network.services.ControlAccesoService
import com.caltevia.app.network.services.PropiedadService
import com.caltevia.app.utils.AppPreferences

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DetalleControlAccesoModel(var presenter: Interface.Presenter):
    Interface.Model {
    /**
     * Chooses between two endpoints. With neither a photo nor a signature, the request object goes
     * to editarSinImagen as is. If either file is present, the fields go one by one as multipart,
     * and a missing file is passed as a null part.
     */
    override fun crear(data: ControlAccesoEditarRequest) {
        // The !! turns a null client from build() into a NullPointerException thrown here, before
        // any request is queued.
        val retrofit = CalteviaRestClient.build()!!


        val service: ControlAccesoService = retrofit.create(ControlAccesoService::class.java)
        val call: Call<Any>
        if(data.foto == null && data.firmaDigital == null){

            call = service.editarSinImagen(AppPreferences.cookie,data)
        }else{
            var foto:MultipartBody.Part? = null
            var firmaDigital:MultipartBody.Part? = null

            if(data.foto != null) {
                val requestFile: RequestBody =
                    data.foto.asRequestBody("image/*".toMediaTypeOrNull())
                foto =
                    MultipartBody.Part.createFormData("foto", data.foto.name, requestFile)
            }

            if(data.firmaDigital != null){
                val request:RequestBody = data.firmaDigital.asRequestBody("image/*".toMediaTypeOrNull())
                firmaDigital = MultipartBody.Part.createFormData("firma_digital",data.firmaDigital.name,request)
            }
            call = service.editarConImagen(
                AppPreferences.cookie, foto, firmaDigital,
                data.apellidoMaternoVisitante,data.apellidoPaternoVisitante, data.departamento_id,
                data.id, data.nombre_visitante, data.notas, data.placas, data.enableNotifications,
                data.tags, data.dispositivo_id)
        }

        call.enqueue(object: Callback<Any> {
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                // Only exactly 200 triggers onControlAccessCreated. Another 2xx, such as 201 or
                // 204, is reported as an error, like any 4xx or 5xx.
                if(response.code() == 200){
                    presenter.onControlAccessCreated(true)
                }else{
                    presenter.onErrorEdit("Ocurrio un error inesperado, contacte a soporte")
                }
            }

            // The Throwable is dropped, so the presenter only receives the fixed message.
            override fun onFailure(call: Call<Any>, t: Throwable) {
                presenter.onErrorEdit("Ocurrio un error inesperado, contacte a soporte")
            }

        })
    }

    override fun copyAccess(data: ControlAcceso) {
        val retrofit = CalteviaRestClient.build()!!
        retrofit.create(ControlAccesoService::class.java)
    }

    override fun getControlAccesoById(id: Int) {
        val retrofit = CalteviaRestClient.build()!!
        val service:ControlAccesoService = retrofit.create(ControlAccesoService::class.java)
        // The numeric id is sent as its decimal string, e.g. 42 becomes "42".
        service.searchCodeQr(AppPreferences.cookie,id.toString()).enqueue(object : Callback<AccesoResponse> {
            override fun onResponse(call: Call<AccesoResponse>, response: Response<AccesoResponse>) {
                if(response.code()==200){
                    // A 200 response can still carry an application error. When the body's error
                    // flag is true, its message goes to onError; otherwise result goes to
                    // onCorrectAccess.
                    if(response.body()?.error == true){
                        presenter.onError(response.body()!!.message)
                    }else {
                        presenter.onCorrectAccess(response.body()!!.result)
                    }
                } else {
                    presenter.onError("Ocurrio un error inesperado, contacte a soporte")
                }
            }

            override fun onFailure(call: Call<AccesoResponse>, t: Throwable) {
                presenter.onError("Ocurrio un error inesperado, contacte a soporte")
            }
        })
    }

    override fun setEntrada(id: Int) {
        val retrofit = CalteviaRestClient.build()!!
        val service:ControlAccesoService = retrofit.create(ControlAccesoService::class.java)
        // registrarPluma gets the flag "1" here. setSalida sends "0" and otherwise matches this
        // method.
        service.registrarPluma(AppPreferences.cookie,id.toString(),"1").enqueue(object:Callback<Any>{
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                if(response.code() == 200){
                    presenter.onSetEntradaSuccess()
                }else{
                    presenter.onErrorEdit("Ocurrio un error inesperado, contacte a soporte")
                }
            }

            override fun onFailure(call: Call<Any>, t: Throwable) {
                presenter.onErrorEdit("Ocurrio un error inesperado, contacte a soporte")
            }
        })
    }

    override fun setSalida(id: Int) {
        val retrofit = CalteviaRestClient.build()!!
        val service:ControlAccesoService = retrofit.create(ControlAccesoService::class.java)
        service.registrarPluma(AppPreferences.cookie,id.toString(),"0").enqueue(object:Callback<Any>{
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                if(response.code() == 200){
                    presenter.onSetSalidaSuccess()
                }else{
                    presenter.onErrorEdit("Ocurrio un error inesperado, contacte a soporte")
                }
            }

            override fun onFailure(call: Call<Any>, t: Throwable) {
                presenter.onErrorEdit("Ocurrio un error inesperado, contacte a soporte")
            }
        })
    }

    override fun getDepartamentos() {
        val retrofit = CalteviaRestClient.build()!!
        val service:PropiedadService = retrofit.create(PropiedadService::class.java)
        // The whole department list is handed to the presenter, which uses only its tags.
        service.listaDepartamentos(AppPreferences.cookie).enqueue(object: Callback<ListDeptoSpinner> {
            override fun onResponse(call: Call<ListDeptoSpinner>, response: Response<ListDeptoSpinner>) {
                if (response.code() == 200) {
                    presenter.onLoadDepartamentos(response.body()!!)
                }else{
                    presenter.onLoadErrorLoadingDepartamentos("Ocurrio un error inesperado, contacte a soporte")
                }
            }

            override fun onFailure(call: Call<ListDeptoSpinner>, t: Throwable) {
                presenter.onLoadErrorLoadingDepartamentos("Ocurrio un error inesperado, contacte a soporte")
            }

        })
    }
}
