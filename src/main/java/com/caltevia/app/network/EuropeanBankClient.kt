/*
 * Builds and caches one Retrofit instance for the host from Constants.hostBankCurrency(), using
 * OkHttp with 10-second read and connect timeouts and a lenient Gson converter. The first build()
 * call stores the instance in the companion's retrofit field, and every later call returns that
 * same stored instance.
 */
package com.caltevia.app.network

import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.caltevia.app.utils.Constants
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class EuropeanBankClient {
    companion object {
        private var retrofit: Retrofit? = null

        fun build(): Retrofit {
            // The OkHttp client and Gson are created on every call, but only the first call's pair
            // is attached; later calls discard them.
            val client = OkHttpClient.Builder()
                .readTimeout(10, TimeUnit.SECONDS)
                .connectTimeout(10, TimeUnit.SECONDS)
                .build()

            // Without @SerializedName, a property such as contratoId maps to contrato_id, and
            // lenient parsing accepts loosely formed JSON such as unquoted names.
            val gson = GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .setLenient()
                .create()

            return if (retrofit == null) {
                retrofit = Retrofit.Builder()
                    .baseUrl(Constants.hostBankCurrency())
                    // Read GSON above. The converted format is UNDERSCORE
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .client(client)
                    .build()
                retrofit!!
            } else {
                retrofit!!
            }
        }
    }
}
