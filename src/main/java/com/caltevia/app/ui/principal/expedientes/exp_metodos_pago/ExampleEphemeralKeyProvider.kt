/*
 * Supplies Stripe's SDK with an ephemeral key by requesting one from the app's backend, using the
 * stored API token as a bearer credential. On success the response's data object is serialised
 * again with Gson into the JSON string that onKeyUpdate takes. On an unsuccessful status or a
 * transport failure, the listener's failure callback is called with status 0.
 */
package com.caltevia.app.ui.principal.expedientes.exp_metodos_pago

import com.google.gson.Gson
import com.caltevia.app.network.ApiCalteviaClient
import com.caltevia.app.network.responses.EphemeralKeyResponse
import com.caltevia.app.network.services.RestApiService
import com.caltevia.app.utils.AppPreferences
import com.stripe.android.EphemeralKeyProvider
import com.stripe.android.EphemeralKeyUpdateListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ExampleEphemeralKeyProvider : EphemeralKeyProvider {

    override fun createEphemeralKey(
        apiVersion: String,
        keyUpdateListener: EphemeralKeyUpdateListener
    ) {
        val retrofit = ApiCalteviaClient.build()!!
        val service = retrofit.create(RestApiService::class.java)
        service.getEphemeralKey("Bearer ${AppPreferences.api_token}")
                .enqueue(object : Callback<EphemeralKeyResponse> {
                    override fun onResponse(call: Call<EphemeralKeyResponse>, response: Response<EphemeralKeyResponse>) {
                        // isSuccessful accepts any 2xx status. A non-success status reports an
                        // empty message.
                        if (response.isSuccessful) {
                            response.body()?.let {
                                val gson = Gson()
                                val json = gson.toJson(it.data)
                                keyUpdateListener.onKeyUpdate(json)
                            }
                        } else {
                            keyUpdateListener.onKeyUpdateFailure(0, "")
                        }
                    }

                    override fun onFailure(call: Call<EphemeralKeyResponse>?, t: Throwable?) {
                        // A failure without a message falls back to an empty string.
                        keyUpdateListener.onKeyUpdateFailure(0, t?.message ?: "")
                    }
                })
    }
}
