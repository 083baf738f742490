package com.caltevia.app.network

import android.os.Handler
import android.os.Looper
import com.caltevia.app.utils.BadDoubleDeserializer
import com.caltevia.app.utils.Constants
import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * Retrofit for the backend's web routes (Constants.host()); the session travels in the Cookie
 * header that each service method takes, and responses keep their headers (Set-Cookie).
 * Callbacks run on the main thread, so presenters can update views directly.
 */
class CalteviaRestClient {
    companion object {
        private var retrofit: Retrofit? = null

        fun build(): Retrofit? {
            if (retrofit == null || retrofit!!.baseUrl().toString() != Constants.host()) {
                retrofit = retrofit(Constants.host())
            }
            return retrofit
        }

        internal fun retrofit(baseUrl: String): Retrofit {
            val client = OkHttpClient.Builder()
                .readTimeout(30, TimeUnit.SECONDS)
                .connectTimeout(30, TimeUnit.SECONDS)
                .build()
            // Amounts may come with a decimal comma; plain-text bodies are read as Strings.
            val gson = GsonBuilder()
                .registerTypeAdapter(Double::class.javaPrimitiveType, BadDoubleDeserializer())
                .registerTypeAdapter(Double::class.javaObjectType, BadDoubleDeserializer())
                .setLenient()
                .create()
            return Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
                .client(client)
                .build()
        }
    }
}
