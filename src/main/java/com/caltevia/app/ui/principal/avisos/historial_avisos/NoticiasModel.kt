/*
 * Loads the news list, deletes single news items and loads the tag list through HomeService over
 * Retrofit, with every result delivered to the presenter through an asynchronous callback. Each
 * method builds its own Retrofit client and service and sends AppPreferences.cookie with the
 * request. A reply counts as success only when its status is exactly 200. Any other status or
 * transport failure, including those from delete and tag requests, goes to onLoadNoticiasError
 * with the same fixed message. Results arrive after the method has returned.
 */
package com.caltevia.app.ui.principal.avisos.historial_avisos

import com.caltevia.app.models.Noticia
import com.caltevia.app.network.CalteviaRestClient
import com.caltevia.app.network.responses.NoticiasResponse
import com.caltevia.app.network.responses.TagsResponse
import com.caltevia.app.network.services.HomeService
import com.caltevia.app.utils.AppPreferences

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Every outcome is reported to this presenter, so it must exist before any request is started.
 */
class NoticiasModel(val presenter: NoticiasPresenter): Interface.Model {
    override fun getNoticias(tagsValue: ArrayList<String>) {
        // build() returns a nullable client; the !! throws before any request is queued if it is
        // null.
        val retrofit = CalteviaRestClient.build()!!
        val apiService = retrofit.create(HomeService::class.java)

        // The tag filter goes out as one comma-joined parameter, for example ["obra","pago"]
        // becomes "obra,pago".
        var tags: String =tagsValue.joinToString(",")

        apiService.getNoticias(AppPreferences.cookie, tags).enqueue(object: Callback<NoticiasResponse> {
            override fun onResponse(
                call: Call<NoticiasResponse>,
                response: Response<NoticiasResponse>
            ) {
                // Other 2xx codes such as 204 fall through to the error branch.
                if (response.code() == 200){
                    // A 200 reply with no body throws here rather than reaching the presenter.
                    val response = response.body()!!

                    presenter.onLoadNoticias(response.noticias)
                }
                else
                    presenter.onLoadNoticiasError("Ocurrio un error inesperado, contacte a soporte")
            }

            override fun onFailure(call: Call<NoticiasResponse>, t: Throwable) {
                presenter.onLoadNoticiasError("Ocurrio un error inesperado, contacte a soporte")
            }
        })
    }

    override fun deleteNoticia(item: Noticia) {
        val retrofit = CalteviaRestClient.build()!!
        val apiService = retrofit.create(HomeService::class.java)

        // The news item is identified only by item.id, and the reply body is not read, so only the
        // status code matters.
        apiService.eliminarNoticia(AppPreferences.cookie, item.id).enqueue(object: Callback<Any> {
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                if (response.code() == 200)
                    presenter.onDeletedItemSuccess()
                else
                    presenter.onLoadNoticiasError("Ocurrio un error inesperado, contacte a soporte")
            }

            override fun onFailure(call: Call<Any>, t: Throwable) {
                presenter.onLoadNoticiasError("Ocurrio un error inesperado, contacte a soporte")
            }
        })
    }

    override fun getTags() {
        val retrofit = CalteviaRestClient.build()!!
        val apiService = retrofit.create(HomeService::class.java)

        // The second argument is always the fixed value "noticias".
        apiService.getTags(AppPreferences.cookie, "noticias").enqueue(object: Callback<TagsResponse> {
            override fun onResponse(call: Call<TagsResponse>, response: Response<TagsResponse>) {
                if (response.code() == 200) {
                    val response = response.body()!!
                    presenter.onLoadTags(response.data)
                }
                else
                    presenter.onLoadNoticiasError("Ocurrio un error inesperado, contacte a soporte")
            }

            // Tag failures share the news error callback and message, so the view cannot tell
            // which request failed.
            override fun onFailure(call: Call<TagsResponse>, t: Throwable) {
                presenter.onLoadNoticiasError("Ocurrio un error inesperado, contacte a soporte")
            }
        })
    }

}
