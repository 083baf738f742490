/*
 * Sends the access-control requests over Retrofit and reports each outcome back to the presenter
 * it was built with. Every method builds a fresh client and service, attaches the cookie stored in
 * AppPreferences, and enqueues the call. Each method therefore returns at once, and the presenter
 * hears back later through one of its callbacks. Only status 200 counts as success. Any other
 * status and any transport failure become a fixed Spanish error message, routed to onError,
 * onPinError or onLoadErrorLoadingDepartamentos depending on the request.
 */
package com.caltevia.app.ui.principal.control_accesos.principal

import com.caltevia.app.models.AccesoResponse
import com.caltevia.app.models.DispositivosResponse
import com.caltevia.app.models.ListDeptoSpinner
import com.caltevia.app.network.CalteviaRestClient
import com.caltevia.app.network.requests.ControlAccesoRequest
import com.caltevia.app.network.responses.ControlAccesoResponse
import com.caltevia.app.network.responses.GenericStatus
import com.caltevia.app.network.services.ControlAccesoService
import com.caltevia.app.network.services.PropiedadService
import com.caltevia.app.utils.AppPreferences

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds no state besides the presenter. Calls may overlap, and their answers reach the presenter
 * in whatever order the server replies.
 */
class ControlAccesoModel(var presenter: Interface.Presenter) : Interface.Model {

    /**
     * A null filtros is placed in the request body as it is, and the returned list reaches the
     * presenter unchanged.
     */
    override fun getControlAcceso(filtros: List<String>?) {
        val retrofit = CalteviaRestClient.build()!!
        val service = retrofit.create(ControlAccesoService::class.java)
        val body =  ControlAccesoRequest(0, filtros)
        service.getList(AppPreferences.cookie, body).enqueue(object : Callback<ControlAccesoResponse> {
            override fun onResponse(call: Call<ControlAccesoResponse>,response: Response<ControlAccesoResponse>
            ) {
                if (response.code() == 200) {
                    presenter.onLoadControlAccesosList(response.body()!!.control_accesos)
                } else {
                    presenter.onError("Ocurrio un error inesperado, contacte a soporte")
                }
            }

            override fun onFailure(call: Call<ControlAccesoResponse>, t: Throwable) {
                presenter.onError("Ocurrio un error inesperado, contacte a soporte")
            }
        })
    }

    /**
     * Looks up one access by its id, sent as text. A 200 reply whose body flags error sends the
     * server's own message to onReadError, which lets the view tell a rejected lookup apart from a
     * failed request.
     */
    override fun getControlAccesoById(id: Int) {
        val retrofit = CalteviaRestClient.build()!!
        val service = retrofit.create(ControlAccesoService::class.java)

        service.searchCodeQr(AppPreferences.cookie, id.toString()).enqueue(object : Callback<AccesoResponse> {
            override fun onResponse(call: Call<AccesoResponse>,response: Response<AccesoResponse>
            ) {
                if (response.code() == 200) {
                    if (response.body() != null && !response.body()!!.error) {
                        presenter.onLoadControlAcceso(response.body()!!.result)

                    } else {
                        presenter.onReadError(response.body()!!.message)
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

    /**
     * Entry and exit share one endpoint and differ only in the third argument: "1" here and "0" in
     * setSalida. The reply body is never read, so the 200 status alone signals success.
     */
    override fun setEntrada(id: Int) {
        val retrofit = CalteviaRestClient.build()!!
        val service = retrofit.create(ControlAccesoService::class.java)

        service.registrarPluma(AppPreferences.cookie, id.toString(), "1").enqueue(object : Callback<Any> {
            override fun onResponse(call: Call<Any>,response: Response<Any>) {
                if (response.code() == 200) {
                    presenter.onSetEntradaSuccess()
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
     * Same request as setEntrada with "0" as the third argument, and success reported through
     * onSetSalidaSuccess.
     */
    override fun setSalida(id: Int) {
        val retrofit = CalteviaRestClient.build()!!
        val service = retrofit.create(ControlAccesoService::class.java)

        service.registrarPluma(AppPreferences.cookie,id.toString(), "0").enqueue(object : Callback<Any> {
            override fun onResponse(call: Call<Any>,response: Response<Any>) {
                if (response.code() == 200) {
                    presenter.onSetSalidaSuccess()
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
     * Failures here go to a separate presenter callback rather than onError, so a failed
     * department list can be handled apart from other errors.
     */
    override fun getDepartamentos() {
        val retrofit = CalteviaRestClient.build()!!
        val service = retrofit.create(PropiedadService::class.java)
        service.listaDepartamentos(AppPreferences.cookie).enqueue(object : Callback<ListDeptoSpinner> {
            override fun onResponse(call: Call<ListDeptoSpinner>, response: Response<ListDeptoSpinner>) {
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

    override fun sendPin(pin: String) {
        val retrofit = CalteviaRestClient.build()!!
        val service = retrofit.create(ControlAccesoService::class.java)

        service.sendPin(AppPreferences.cookie, pin).enqueue(object : Callback<DispositivosResponse> {
            override fun onResponse(call: Call<DispositivosResponse>,response: Response<DispositivosResponse>) {
                if (response.code() == 200) {
                    // Only a list that is present and empty counts as having no devices. A missing
                    // body or missing list makes the comparison null == 0, which is false, so
                    // onPinSuccess receives null.
                    if (response.body()?.data?.size == 0) {
                        presenter.onPinError("No existen dispositivos con ese pin")
                    } else {
                        presenter.onPinSuccess(response.body()?.data)
                    }

                } else {
                    presenter.onPinError("Ocurrio un error inesperado, contacte a soporte")
                }
            }

            override fun onFailure(call: Call<DispositivosResponse>, t: Throwable) {
                presenter.onPinError("Ocurrio un error inesperado, contacte a soporte")
            }
        })
    }

    override fun openDevice(id: Int) {
        val retrofit = CalteviaRestClient.build()!!
        val service = retrofit.create(ControlAccesoService::class.java)

        service.openDevice(AppPreferences.cookie, id).enqueue(object : Callback<GenericStatus> {
            override fun onResponse(call: Call<GenericStatus>,response: Response<GenericStatus>) {
                if (response.code() == 200) {
                    // The flag is compared with true so that a null flag counts as success. An
                    // error reply without a message falls back to the generic text.
                    if (response.body() != null && response.body()!!.error == true)
                        presenter.onError(response.body()?.message ?: "Ocurrio un error inesperado, contacte a soporte")
                    else
                        presenter.onOpenSuccess("Dispositivo abierto correctamente")

                } else {
                    presenter.onError("Ocurrio un error inesperado, contacte a soporte")
                }
            }

            override fun onFailure(call: Call<GenericStatus>, t: Throwable) {
                presenter.onError("Ocurrio un error inesperado, contacte a soporte")
            }
        })
    }
}
