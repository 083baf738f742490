/*
 * Creates new access-control records and loads the data the creation form needs, by sending
 * Retrofit requests and passing the results back to the presenter it was given. Each method builds
 * its own Retrofit client and service, and sends AppPreferences.cookie as the first argument. All
 * calls are asynchronous. Results come back only through presenter callbacks, so the presenter
 * must be ready to receive them before any request is made. A creation can trigger a follow-up
 * registrarPluma request that uses the id the server returned.
 */
package com.caltevia.app.ui.principal.control_accesos.nuevo

import com.caltevia.app.models.ListDeptoSpinner
import com.caltevia.app.network.CalteviaRestClient
import com.caltevia.app.network.requests.ControlAccesoNuevo
import com.caltevia.app.network.responses.ControlAccesoNuevoResponse
import com.caltevia.app.network.services.ControlAccesoService
import com.caltevia.app.network.services.PropiedadService
import com.caltevia.app.utils.AppPreferences
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.MultipartBody.Part.Companion.createFormData
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit

class NuevoControlAccesoModel(var presenter: Interface.Presenter): Interface.Model {
    /**
     * Asks the property service for the department list. Success goes to onLoadDepartamentos; any
     * non-200 status or transport failure sends the same fixed error text to the presenter.
     */
    override fun getDepartamentos() {
        val retrofit = CalteviaRestClient.build()!!
        val service = retrofit.create(PropiedadService::class.java)

        service.listaDepartamentos(AppPreferences.cookie)
            .enqueue(object : retrofit2.Callback<ListDeptoSpinner> {
                override fun onResponse(
                    call: Call<ListDeptoSpinner>,
                    response: Response<ListDeptoSpinner>
                ) {
                    // Only status 200 counts as success, so a 201 or 204 takes the error branch.
                    // The body is force-unwrapped, so a 200 with an empty body throws inside the
                    // callback.
                    if (response.code() == 200) {
                        presenter.onLoadDepartamentos(response.body()!!)
                    } else {
                        presenter.onLoadErrorLoadingDepartamentos("Ocurrio un error inesperado, contacte a soporte")
                    }
                }

                override fun onFailure(call: Call<ListDeptoSpinner>, t: Throwable) {
                    presenter.onLoadErrorLoadingDepartamentos("Ocurrio un error inesperado, contacte a soporte")
                }
            })

    }

    /**
     * Sends a new access record as plain data when there are no photos, or as multipart when at
     * least one photo is present. The checarEntrada flag decides whether the entry is also
     * registered once the record exists.
     */
    override fun crear(data: ControlAccesoNuevo, checarEntrada: Boolean) {
        val retrofit: Retrofit = CalteviaRestClient.build()!!
        val service = retrofit.create(ControlAccesoService::class.java)

        val foto: File? = data.foto_usuario
        val foto2: File? = data.foto

        val call: Call<ControlAccesoNuevoResponse>
        // Both photo fields must be null to use the image-free call. With only one photo, the
        // multipart call is still used.
        if (foto == null && foto2 == null) {
            call = service.nuevoSinImagen(AppPreferences.cookie, data)
        } else {
            var requestBody: RequestBody? = null;
            var requestBody2: RequestBody? = null

            var body: MultipartBody.Part? = null
            var body2: MultipartBody.Part? = null

            if (foto != null) {
                requestBody = foto.asRequestBody("image/*".toMediaTypeOrNull())
                // The upload name is "identificacion_" plus the current epoch milliseconds plus
                // ".jpg". The vehicle photo reads the clock separately, so the two names can carry
                // different numbers.
                body = createFormData("foto_usuario", "identificacion_" + System.currentTimeMillis() + ".jpg", requestBody)
            }

            if (foto2 != null) {
                requestBody2 = foto2.asRequestBody("image/*".toMediaTypeOrNull())
                body2 = createFormData("foto", "vehiculo_" + System.currentTimeMillis() + ".jpg", requestBody2)
            }

            // On this path every field is passed as a separate argument instead of the data
            // object. A photo that is absent is passed as a null part.
            call = service.nuevoConImagen(
                AppPreferences.cookie,
                body,
                body2,
                data.accesoAutomovil,
                data.accesoPeatonal,
                data.apellidoMaternoVisitante,
                data.apellidoPaternoVisitante,
                data.departamentoId,
                data.enableNotifications,
                data.fechaFin,
                data.fechaInicio,
                data.horaEntrada,
                data.horaSalida,
                data.horarioAccesos,
                data.nombreVisitante,
                data.notas,
                data.numeroEntradas,
                data.numeroSalidas,
                data.placas,
                data.vigenciaAccesos,
                data.vigenciaCalendario,
                data.tags,
                data.dispositivo_id,
                data.dispositivosPermiso,
                data.paqueteria
            )
        }

        call.enqueue(object : retrofit2.Callback<ControlAccesoNuevoResponse> {
                override fun onResponse(call: Call<ControlAccesoNuevoResponse>, response: Response<ControlAccesoNuevoResponse>) {
                    // The entry registration is started before the presenter is notified and is
                    // not awaited. The presenter learns of the creation whether or not
                    // registration later succeeds.
                    if (response.code() == 200) {
                        if (checarEntrada) {
                            setEntrada(response.body()!!.id)
                        }

                        presenter.onControlAccessCreated(response.body()!!)
                    } else {
                        // Error creando el control de acceso
                        presenter.onLoadErrorLoadingDepartamentos("Ocurrio un error inesperado, contacte a soporte")
                    }
                }

                // Creation errors reuse the department-loading error callback, so the view cannot
                // tell which request failed.
                override fun onFailure(call: Call<ControlAccesoNuevoResponse>, t: Throwable) {
                    presenter.onLoadErrorLoadingDepartamentos("Ocurrio un error inesperado, contacte a soporte")
                }
            })
    }

    /**
     * Registers an entry for the given record id by calling registrarPluma with the id and "1" as
     * strings. Both callbacks are empty, so the outcome is discarded and nothing is reported to
     * the presenter.
     */
    fun setEntrada(id: Int) {
        val retrofit = CalteviaRestClient.build()!!
        val service = retrofit.create(ControlAccesoService::class.java)

        service.registrarPluma(AppPreferences.cookie, id.toString(), 1.toString()).enqueue(object : retrofit2.Callback<Any> {
            override fun onFailure(call: Call<Any>, t: Throwable) { }

            override fun onResponse(call: Call<Any>, response: Response<Any>) { }
        })
    }

}
