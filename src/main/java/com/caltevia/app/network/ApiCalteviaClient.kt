package com.caltevia.app.network

import com.caltevia.app.utils.Constants
import retrofit2.Retrofit

/** Retrofit for the backend's token API (Constants.apiRest()); callers send the Bearer token. */
class ApiCalteviaClient {
    companion object {
        private var retrofit: Retrofit? = null

        fun build(): Retrofit? {
            if (retrofit == null || retrofit!!.baseUrl().toString() != Constants.apiRest()) {
                retrofit = CalteviaRestClient.retrofit(Constants.apiRest())
            }
            return retrofit
        }
    }
}
