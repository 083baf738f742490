/*
 * Sends this screen's payment requests to two backends and hands each outcome to the presenter
 * given at construction, so that presenter both starts every request and is the only place results
 * arrive. Requests are queued and their callbacks report success or an error message to the
 * presenter. Beyond that presenter reference no state is kept between calls. The session cookie
 * and API token are read from AppPreferences when each request is built, so they must already be
 * set.
 */
package com.caltevia.app.ui.principal.expedientes.exp_metodos_pago

import android.util.Log
import com.caltevia.app.network.ApiCalteviaClient
import com.caltevia.app.network.CalteviaRestClient
import com.caltevia.app.network.requests.ComprobanteRequest
import com.caltevia.app.network.requests.PaypalPaymentResponse
import com.caltevia.app.network.requests.PentoLinkRequest
import com.caltevia.app.network.requests.StripeAmountRequest
import com.caltevia.app.network.responses.AbonoResponse
import com.caltevia.app.network.responses.PaymentResponse
import com.caltevia.app.network.responses.PentoLinkResponse
import com.caltevia.app.network.responses.PentoTokenResponse
import com.caltevia.app.network.responses.StripeAmountResponse
import com.caltevia.app.network.services.HomeService
import com.caltevia.app.network.services.RestApiService
import com.caltevia.app.utils.AppPreferences
import com.caltevia.app.utils.calcTotalWithComission
import java.io.File
import kotlin.math.ceil
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Each call builds its own client and enqueues asynchronously, and results come back only through
 * presenter callbacks. Cookie-authenticated calls go through CalteviaRestClient and HomeService.
 * Bearer-token calls go through ApiCalteviaClient and RestApiService.
 */
class MetodosPagoModel(var presenter: Interface.Presenter) : Interface.Model {

    /**
     * Sends the receipt image as a string inside a ComprobanteRequest body with the cookie. Only
     * HTTP 200 counts as saved, so any other status, including other 2xx codes, shows the generic
     * error.
     */
    override fun guardarComprobante(id: Int, image: String, notas: String) {
        // build() is asserted non-null, so a null client throws here before any request is queued.
        val retrofit = CalteviaRestClient.build()!!
        val service = retrofit.create(HomeService::class.java)

        service.guardarComprobantePago(
            AppPreferences.cookie,
            ComprobanteRequest(id, image, notas)
        ).enqueue(object : Callback<Any> {
            override fun onFailure(call: Call<Any>, t: Throwable) {
                presenter.onShowError("Ocurrio un error inesperado, contacte a soporte")
            }
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                if (response.code() == 200) {
                    presenter.comprobanteGuardado()
                } else {
                    presenter.onShowError("Ocurrio un error inesperado, contacte a soporte")
                }
            }
        })
    }

    /**
     * Picks one of two endpoints: the multipart one when at least one file is given, otherwise
     * createAbonoWithoutImage with the same text fields. On HTTP 200 the body's error flag chooses
     * between onAbonoSuccess with the new id and showing the server message. For example,
     * error=false with data.id=42 leads to onAbonoSuccess(42).
     */
    override fun createAbono(
        contratoId: String,
        fechaProgramada: String,
        monto: String,
        notas: String,
        fileData: ArrayList<File>
    ) {
        val retrofit = CalteviaRestClient.build()!!
        val service = retrofit.create(HomeService::class.java)
        // lateinit is satisfied because both branches below assign call before it is enqueued.
        lateinit var call: Call<AbonoResponse>
        var fileToUpload: MultipartBody.Part

        if (fileData.size > 0) {
            // Only the first file is sent as the receipt
            fileToUpload = fileData.mapIndexed { _, item ->
                val file: File = item
                val mFile = file.asRequestBody("image/*".toMediaTypeOrNull())
                MultipartBody.Part.createFormData("comprobante_archivo", file.name, mFile)
            }.get(0)
            call = service.createAbono(AppPreferences.cookie, fileToUpload, contratoId, fechaProgramada, monto, notas)
        } else {
            call = service.createAbonoWithoutImage(AppPreferences.cookie, contratoId, fechaProgramada, monto, notas)
        }

        call.enqueue(object : Callback<AbonoResponse> {
            override fun onFailure(call: Call<AbonoResponse>, t: Throwable) {
                presenter.onShowError("Ocurrio un error inesperado, contacte a soporte")
            }

            override fun onResponse(
                call: Call<AbonoResponse>,
                response: Response<AbonoResponse>
            ) {
                if (response.code() == 200) {
                    val resp = response.body()!!
                    if(!resp.error) {
                        presenter.onAbonoSuccess(resp.data.id)
                    } else {
                        presenter.onShowError(resp.message.toString())
                    }
                } else {
                    presenter.onShowError("Ocurrio un error inesperado, contacte a soporte")
                }
            }
        })
    }

    /**
     * Passes the contract payment id, amount, payment id and notes from the PaypalPaymentResponse
     * as separate parameters. Only HTTP 200 triggers onPaymentSuccess.
     */
    override fun sendPayment(data: PaypalPaymentResponse) {
        val retrofit = CalteviaRestClient.build()!!
        val service = retrofit.create(HomeService::class.java)

        service.setPayment(
            AppPreferences.cookie,
            data.contrato_pago_id,
            data.monto,
            data.paymentID,
            data.notas
        ).enqueue(object : Callback<Any> {
            override fun onFailure(call: Call<Any>, t: Throwable) {
                presenter.onShowError("Ocurrio un error inesperado, contacte a soporte")
            }

            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                if (response.code() == 200) {
                    presenter.onPaymentSuccess()
                } else {
                    presenter.onShowError("Ocurrio un error inesperado, contacte a soporte")
                }
            }
        })
    }

    /**
     * Uses the bearer-token backend. The amount is first raised by calcTotalWithComission, then
     * rounded up with ceil and multiplied by 100. For example, a total of 103.2 becomes 104.0,
     * then 104, and 10400 is sent in the request.
     */
    override fun createStripeClientSecret(amount: Double) {
        val retrofit = ApiCalteviaClient.build()!!
        val service = retrofit.create(RestApiService::class.java)
        val header = "Bearer " + AppPreferences.api_token
        val montoHelper = ceil(calcTotalWithComission(amount))
        val monto = montoHelper.toInt() * 100
        Log.v("monto_stripe", "valor: " + monto)
        service.getClientSecret(header, StripeAmountRequest(monto)).enqueue(object:Callback<StripeAmountResponse>{
            override fun onFailure(call: Call<StripeAmountResponse>, t: Throwable) {
                presenter.onShowError("Ocurrio un error inesperado, contacte a soporte")
            }

            override fun onResponse(
                call: Call<StripeAmountResponse>,
                response: Response<StripeAmountResponse>
            ) {
                // Both isSuccessful and code 200 must hold, so a 201 or 204 passes the first check
                // but still shows the generic error.
                if(response.isSuccessful) {
                    if(response.code() == 200) {
                        val resp = response.body()!!
                        presenter.onLoadStripeClientSecret(resp.data)
                    } else {
                        presenter.onShowError("Ocurrio un error inesperado, contacte a soporte")
                    }
                } else {
                    presenter.onShowError("Ocurrio un error inesperado, contacte a soporte")
                }
            }
        })
    }

    /**
     * Token failures go to onGeneratedPentoTokenError instead of the generic error text, so the
     * view can react to them on their own path.
     */
    override fun generatePentoToken() {
        val retrofit = ApiCalteviaClient.build()!!
        val service = retrofit.create(RestApiService::class.java)
        service.getPentoToken("Bearer "+AppPreferences.api_token).enqueue(object : Callback<PentoTokenResponse> {
            override fun onFailure(call: Call<PentoTokenResponse>, t: Throwable) {
                presenter.onGeneratedPentoTokenError()
            }
            override fun onResponse(
                call: Call<PentoTokenResponse>,
                response: Response<PentoTokenResponse>
            ) {
                if(response.isSuccessful) {
                    val resp = response.body()
                    if(resp != null) {
                        // The safe call covers a missing data object; only a non-null access token
                        // is passed on, otherwise the error callback fires.
                        if(resp.data?.accessToken != null){
                            presenter.onGeneratedPentoToken(resp.data.accessToken)
                        } else {
                            presenter.onGeneratedPentoTokenError()
                        }
                    }
                } else {
                    presenter.onGeneratedPentoTokenError()
                }
            }
        })
    }

    /**
     * Sends the amount string exactly as given, with no commission or scaling unlike the Stripe
     * path, together with the description and contract payment id. It reports either the link id
     * or an error to the presenter.
     */
    override fun generatePentoLink(nombreConcepto: String, monto: String, id: Int) {
        val retrofit = ApiCalteviaClient.build()!!
        val service = retrofit.create(RestApiService::class.java)

        service.getLink(
            "Bearer " + AppPreferences.api_token,
            PentoLinkRequest(
                amount = monto,
                description = nombreConcepto,
                contrato_pago_id = id
            )
        ).enqueue(object : Callback<PentoLinkResponse> {
            override fun onFailure(call: Call<PentoLinkResponse>, t: Throwable) {
                presenter.onShowErrorPentoLink()
            }

            override fun onResponse(
                call: Call<PentoLinkResponse>,
                response: Response<PentoLinkResponse>
            ) {
                // Non-2xx statuses end here with the message-less Pento error, without reading the
                // body.
                if (!response.isSuccessful) {
                    Log.e("PENTO_DEBUG", "HTTP error: code=${response.code()}")
                    presenter.onShowErrorPentoLink()
                    return
                }

                val body = response.body()
                Log.d("PENTO_DEBUG", "HTTP 200 body: $body")

                if (body == null) {
                    Log.e("PENTO_DEBUG", "Body null")
                    presenter.onShowErrorPentoLink()
                    return
                }

                // 1) Datos de nivel raíz (por si vienen vacíos/false)
                val rootSuccess = body.success
                // Missing root flags get lenient defaults: a null error counts as false, and a
                // null success counts as true in the check below.
                val rootError = body.error ?: false
                val rootStatus = body.statusCode
                val rootHttp = body.httpCode
                val rootMsg = body.message.orEmpty()

                // 2) Datos de data
                val dataMsg = body.data?.message.orEmpty()
                // orEmpty turns a missing data, link or id into an empty string, which the success
                // check treats as having no link.
                val linkId = body.data?.link?.id.orEmpty()

                Log.d(
                    "PENTO_DEBUG",
                    "success=$rootSuccess, error=$rootError, statusCode=$rootStatus, httpCode=$rootHttp, " +
                            "rootMessage='$rootMsg', dataMessage='$dataMsg', linkId='$linkId'"
                )

                // ÉXITO: success != false, error != true y hay link id
                if ((rootSuccess ?: true) && !rootError && linkId.isNotEmpty()) {
                    // Reached, for example, with success=null, error=null and link id "lnk1". With
                    // success=false or error=true the code falls through to the error branch even
                    // when a link id is present.
                    Log.d("PENTO_DEBUG", "Link OK -> $linkId")
                    presenter.onGeneratedPentoLink(linkId)
                    return
                }

                // ERROR: unificar mensajes (prioridad a data.message, luego message raíz)
                val finalError = dataMsg.ifEmpty { rootMsg }
                // With data.message empty and a root message of "Monto inválido", the root message
                // is shown. With both empty, the overload without a message is used.
                if (finalError.isNotEmpty()) {
                    Log.e("PENTO_DEBUG", "Mostrando error: $finalError")
                    presenter.onShowErrorPentoLink(finalError)
                } else {
                    Log.e("PENTO_DEBUG", "Mostrando error genérico")
                    presenter.onShowErrorPentoLink()
                }
            }
        })
    }

    /**
     * Failures and non-2xx responses are only logged or ignored, so the presenter hears back only
     * when a successful response has a non-null body.
     */
    override fun validatePayment(conceptoId: Int) {
        val retrofit = CalteviaRestClient.build()!!
        val service = retrofit.create(HomeService::class.java)
        service.validatePayment(AppPreferences.cookie, conceptoId)
            .enqueue(object : Callback<PaymentResponse> {
                override fun onFailure(call: Call<PaymentResponse>, t: Throwable) {
                    Log.v("validatePayment", "validatePayment::error")
                }

                override fun onResponse(
                    call: Call<PaymentResponse>,
                    response: Response<PaymentResponse>
                ) {
                    if (response.isSuccessful) {
                        val resp = response.body()
                        if (resp != null) {
                            presenter.onPaymentValidated(resp)
                        }
                    }
                }
            })
    }

}
