/*
 * Performs the two Retrofit calls behind the notifications list, each sending the stored cookie
 * and running asynchronously. Results are reported only through presenter callbacks: the loaded
 * list, onSuccessReaded, or a fixed error message that the view shows as a toast.
 */
package com.caltevia.app.ui.menu_lateral.notificaciones.list

import com.caltevia.app.network.CalteviaRestClient
import com.caltevia.app.network.responses.AppNotificationsResponse
import com.caltevia.app.network.services.NotificationService
import com.caltevia.app.utils.AppPreferences
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NotificationsModel(notificationsPresenter: NotificationsPresenter): Interface.Model {

    private var presenter: Interface.Presenter = notificationsPresenter

    override fun getNotifications() {
        // A client is built per request; the !! makes a null from build() crash here rather than
        // fail silently.
        val retrofit = CalteviaRestClient.build()!!
        retrofit.create(NotificationService::class.java).getAll(AppPreferences.cookie)
            .enqueue(object: Callback<AppNotificationsResponse> {
                override fun onResponse(
                    call: Call<AppNotificationsResponse>,
                    response: Response<AppNotificationsResponse>
                ) {
                    var response = response.body()
                    // error responses carry no body
                    if (response == null) {
                        presenter.onLoadNotificationsError("Ocurrio un error inesperado, contacte a soporte")
                        return
                    }
                    // data is passed through as-is; an empty list is a valid success, which the
                    // view shows as the empty state.
                    presenter.onLoadNotifications(response.data)
                }

                override fun onFailure(call: Call<AppNotificationsResponse>, t: Throwable) {
                    // Covers transport failures such as no connectivity or a timeout; the message
                    // matches the null-body case, so the view cannot tell them apart.
                    presenter.onLoadNotificationsError("Ocurrio un error inesperado, contacte a soporte")
                }
            })
    }

    override fun setReaded() {
        val retrofit = CalteviaRestClient.build()!!
        retrofit.create(NotificationService::class.java).setReaded(AppPreferences.cookie)
            .enqueue(object: Callback<Any> {
                // Runs for any HTTP status, including error codes; only 2xx replies count as
                // success and trigger a reload.
                override fun onResponse(
                    call: Call<Any>,
                    response: Response<Any>
                ) {
                    if (!response.isSuccessful) {
                        presenter.onLoadNotificationsError("Ocurrio un error inesperado, contacte a soporte")
                        return
                    }
                    // Nothing from the body is read; the presenter just relays to the view, which
                    // reloads the list.
                    presenter.onSuccessReaded()
                }

                override fun onFailure(call: Call<Any>, t: Throwable) {
                    presenter.onLoadNotificationsError("Ocurrio un error inesperado, contacte a soporte")
                }
            })
    }
}
