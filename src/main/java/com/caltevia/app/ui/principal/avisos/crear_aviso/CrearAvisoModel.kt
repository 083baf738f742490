/*
 * Sends the create-notice request through a Retrofit PropiedadService, together with the session
 * cookie from AppPreferences. If there are photos it uses a multipart call; otherwise it uses
 * saveNewSinFoto. Only HTTP 200 counts as success. Any other status and any network failure reach
 * the presenter as the same generic error message.
 */
package com.caltevia.app.ui.principal.avisos.crear_aviso

import com.caltevia.app.network.CalteviaRestClient
import com.caltevia.app.network.requests.NoticiaRequest
import com.caltevia.app.network.services.PropiedadService
import com.caltevia.app.utils.AppPreferences
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CrearAvisoModel(var presenter: Interface.Presenter) : Interface.Model {
	override fun createNew(data: NoticiaRequest) {
		val retrofit = CalteviaRestClient.build()!!
		val service = retrofit.create(PropiedadService::class.java)

		// imagen is cleared on the request object and is passed to neither call.
		data.imagen = ""

		// fotos must be non-null, or !! throws before any request is made.
		val files = data.fotos!!

		// Each file becomes one part under the field "fotos[]", named after the file. For example,
		// two files give an array of two parts.
		val multipartTypedOutput = arrayOfNulls<MultipartBody.Part>(files.size)
		for (i in files.indices) {
			val file = files[i]
			val reqFile: RequestBody =
				files[i].asRequestBody("image/*".toMediaTypeOrNull())
			multipartTypedOutput[i] =
				MultipartBody.Part.createFormData("fotos[]", file.name, reqFile)
		}

		val call =
			if (files.isNotEmpty()) service.saveNew(
				AppPreferences.cookie,
				multipartTypedOutput,
				data.enviarA,
				data.enviarPorCorreo,
				data.noticia,
				data.propiedadId,
				data.sender
			) else service.saveNewSinFoto(
				AppPreferences.cookie,
				data.enviarA,
				data.enviarPorCorreo,
				data.noticia,
				data.propiedadId,
				data.sender
			)
		call.enqueue(object : Callback<String> {
			override fun onResponse(
				call: Call<String>,
				response: Response<String>
			) {
				// Any other status, such as 201, is reported as an error.
				if (response.code() == 200) {
					presenter.onNewCreated()
				} else {
					presenter.onNewCreatedError("Ocurrio un error inesperado, contacte a soporte")
				}
			}

			override fun onFailure(
				call: Call<String>,
				t: Throwable
			) {
				presenter.onNewCreatedError("Ocurrio un error inesperado, contacte a soporte")
			}
		})
	}
}
