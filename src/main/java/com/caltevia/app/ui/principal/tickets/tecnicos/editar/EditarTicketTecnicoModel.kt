/*
 * Sends an edit of a technician ticket as one multipart request. Each field of the edit request
 * becomes a plain-text part under the server's field name, and each file becomes an image part.
 * The call runs asynchronously with the stored cookie, and the presenter only learns the outcome
 * through onUpdated or onError.
 */
package com.caltevia.app.ui.principal.tickets.tecnicos.editar

import com.caltevia.app.network.CalteviaRestClient
import com.caltevia.app.network.requests.TicketTecnicoEditRequest
import com.caltevia.app.network.services.TicketsService
import com.caltevia.app.utils.AppPreferences
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EditarTicketTecnicoModel(var presenter: Interface.Presenter): Interface.Model {

    override fun updateTicket(data: TicketTecnicoEditRequest, files: List<File>) {
        // A new service proxy is created on every update, and the !! throws at once if the client
        // builder returns null.
        val CalteviaApi = CalteviaRestClient.build()!!.create(TicketsService::class.java)
        // add another part within the multipart request
        val partMap: MutableMap<String, RequestBody> = HashMap()
        // Each field goes through toString(), so a null field would be sent as the text "null"
        // instead of being left out.
        partMap["id"] = createPartFromString(data.id.toString())
        partMap["mensaje"] = createPartFromString(data.mensaje.toString())
        partMap["mensaje_2"] = createPartFromString(data.mensaje2.toString())
        partMap["prioridad_id"] = createPartFromString(data.prioridadId.toString())
        partMap["rubro"] = createPartFromString(data.rubro.toString())
        partMap["tags"] = createPartFromString(data.tags.toString())
        partMap["usuario_receptor_id"] = createPartFromString(data.usuarioReceptorId.toString())
        partMap["usuario_receptor_nombre"] = createPartFromString(data.usuarioReceptorNombre.toString())
        partMap["imagen"] = createPartFromString(data.imagen.toString())
        val fileParts: MutableList<MultipartBody.Part> = ArrayList()
        // Every file shares the repeated key "archivos[]" and keeps the list's order. An empty
        // list sends only the text parts.
        for (file_ in files){
            val file = file_.asRequestBody("image/*".toMediaTypeOrNull())
            fileParts.add(
                MultipartBody.Part.createFormData(
                    "archivos[]",
                    file_.getName(),
                    file
                )
            )
        }
        // finally, execute the request
        val call = CalteviaApi.editarTicketTecnicoMultipart(AppPreferences.cookie, partMap, fileParts)
        // enqueue returns at once. The callbacks below run later through Retrofit's callback
        // executor, so the caller gets no result from updateTicket itself.
        call!!.enqueue(object : Callback<Any?> {
            override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
                // Only exactly 200 counts as success, so any other status, including other 2xx
                // codes, goes to onError. The response body is never read.
                if(response.code()==200){
                    presenter.onUpdated()
                }else{
                    presenter.onError("Ocurrio un error inesperado, contacte a soporte")
                }

            }

            // Network or conversion failures show the same message as a non-200 status, and the
            // Throwable is dropped.
            override fun onFailure(call: Call<Any?>, t: Throwable) {
                presenter.onError("Ocurrio un error inesperado, contacte a soporte")
            }
        })
    }

    /**
     * Wraps one form value as a text/plain body so that it can sit in the part map next to the
     * file parts.
     */
    private fun createPartFromString(descriptionString: String): RequestBody {
        return RequestBody.create(
            "text/plain".toMediaTypeOrNull(), descriptionString
        )
    }

}
