/*
 * Sends user-ticket create and update requests through Retrofit and reports each outcome to the
 * presenter given at construction. Each call builds a fresh client and service, attaches the
 * stored session cookie, and enqueues the request. The methods therefore return at once, and the
 * result arrives later through the presenter's onSaved, onUpdated or onError. Only an HTTP 200
 * counts as success; any other status or a transport failure produces the same generic error
 * message.
 */
package com.caltevia.app.ui.principal.tickets.usuarios.nuevo

import com.caltevia.app.models.UpdateTicketUsuarioModel
import com.caltevia.app.network.CalteviaRestClient
import com.caltevia.app.network.requests.TicketUsuarioRequest
import com.caltevia.app.network.services.ControlAccesoService
import com.caltevia.app.network.services.TicketsService
import com.caltevia.app.utils.AppPreferences
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NuevoTicketUsuarioModel(var presenter: Interface.Presenter) : Interface.Model {
    override fun save(data: TicketUsuarioRequest) {
        val retrofit = CalteviaRestClient.build()
        // If build() returns null, the !! throws here before any request is sent or any presenter
        // callback fires.
        val service = retrofit!!.create(TicketsService::class.java)
        service.guardarTicketUsuario(AppPreferences.cookie, data).enqueue(object : Callback<Any>{
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                // Success is an exact match on 200, so a 201 or 204 response takes the else branch
                // and is reported as an error.
                if (response.code() == 200) {
                    presenter.onSaved()
                } else {
                    presenter.onError("Ocurrio un error inesperado, contacte a soporte")
                }
            }

            override fun onFailure(call: Call<Any>, t: Throwable) {
                presenter.onError("Ocurrio un error inesperado, contacte a soporte")
            }
        })
    }

    /**
     * Sends contacto_id plus up to two evidence images as a multipart request, and uses
     * ControlAccesoService rather than the TicketsService used by save.
     */
    override fun update(data: UpdateTicketUsuarioModel) {
        val retrofit = CalteviaRestClient.build()
        val service = retrofit!!.create(ControlAccesoService::class.java)
        val imgEvidencia2File: File? = data.imgEvidencia2
        val imgEvidencia3File: File? = data.imgEvidencia3
        // The id travels as a plain-text part; for example, contacto_id 42 becomes a part whose
        // body is the text 42.
        val requestId = data.contacto_id.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        var imgEvidencia2MultiPart: MultipartBody.Part? = null
        // An image part is built only when its file is set, under the field name img_evidencia_2
        // or img_evidencia_3 with the file's own name. A null file leaves its part null, and that
        // null is passed to the service unchanged.
        if (imgEvidencia2File != null) {
            val imgEvidencia2PartFile = imgEvidencia2File.asRequestBody("image/*".toMediaTypeOrNull())
            imgEvidencia2MultiPart = MultipartBody.Part.createFormData("img_evidencia_2", imgEvidencia2File.name, imgEvidencia2PartFile)
        }
        var imgEvidencia3MultiPart: MultipartBody.Part? = null
        if (imgEvidencia3File != null) {
            val imgEvidencia3PartFile = imgEvidencia3File.asRequestBody("image/*".toMediaTypeOrNull())
            imgEvidencia3MultiPart = MultipartBody.Part.createFormData("img_evidencia_3", imgEvidencia3File.name, imgEvidencia3PartFile)
        }

        service.updateTicketUsuario(AppPreferences.cookie, requestId, imgEvidencia2MultiPart, imgEvidencia3MultiPart).enqueue(object : Callback<Any> {
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                // The update outcome goes to onUpdated on success, but failures share the same
                // onError as save.
                if (response.code() == 200) {
                    presenter.onUpdated()
                } else {
                    presenter.onError("Ocurrio un error inesperado, contacte a soporte")
                }
            }

            override fun onFailure(call: Call<Any>, t: Throwable) {
                presenter.onError("Ocurrio un error inesperado, contacte a soporte")
            }
        })
    }

}
