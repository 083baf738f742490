/*
 * Performs the main screen's REST calls with Retrofit. Each call is enqueued, so results arrive
 * later in callbacks, which Retrofit delivers on the Android main thread, and are then forwarded
 * to presenter. Retrofit leaves the body null for non-2xx statuses, so an error status is treated
 * like an empty answer. Only openDevice and onGetProfileData turn that into a failure message; the
 * other methods drop it silently. setReadNotification chains into getNotificationsCount, and
 * onGetProfileData writes shared state (the language preference and the stored profile) before
 * notifying.
 */
package com.caltevia.app.ui.main_activity

import com.caltevia.app.models.Perfil
import com.caltevia.app.network.CalteviaRestClient
import com.caltevia.app.network.responses.DevicesListResponse
import com.caltevia.app.network.responses.GenericStatus
import com.caltevia.app.network.responses.NotificationsCountResponse
import com.caltevia.app.network.responses.PersonalQrResponse
import com.caltevia.app.network.responses.UserPermissionsResponse
import com.caltevia.app.network.services.NotificationService
import com.caltevia.app.network.services.PropiedadService
import com.caltevia.app.utils.AppPreferences
import com.caltevia.app.utils.Utils

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Each call builds a client, sends AppPreferences.cookie and answers only through presenter.
 * Network failures are ignored except in openDevice and onGetProfileData.
 */
class MainActivityModel(val presenter: IMain.Presenter): IMain.Model {
    override fun setReadNotification(id: Int) {
        // The !! throws a NullPointerException on the calling thread, before any request is sent,
        // if build returns null; the same holds in every method here.
        val retrofit = CalteviaRestClient.build()!!
        val service: NotificationService = retrofit.create(NotificationService::class.java)
        service.readNotification(AppPreferences.cookie, id).enqueue(object: Callback<Any> {
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                // Runs on any completed HTTP exchange, error statuses included, so the count is
                // re-fetched even when marking as read was rejected.
                getNotificationsCount()
            }

            override fun onFailure(call: Call<Any>, t: Throwable) {
            }
        })
    }

    override fun getNotificationsCount() {
        val retrofit = CalteviaRestClient.build()!!
        val service: NotificationService = retrofit.create(NotificationService::class.java)
        service.notificationsCount(AppPreferences.cookie).enqueue(object : Callback<NotificationsCountResponse> {
            override fun onResponse(
                call: Call<NotificationsCountResponse>,
                response: Response<NotificationsCountResponse>
            ) {
                // With no body there is no callback, so the view keeps whatever count it showed
                // before.
                response.body()?.let {
                    presenter.onLoadNotificationsCount(it.data)
                }
            }

            override fun onFailure(call: Call<NotificationsCountResponse>, t: Throwable) {
            }
        })
    }

    override fun getUserPermissions() {
        val retrofit = CalteviaRestClient.build()!!
        val service: NotificationService = retrofit.create(NotificationService::class.java)
        service.getPermissions(AppPreferences.cookie).enqueue(object : Callback<UserPermissionsResponse> {
            override fun onResponse(
                call: Call<UserPermissionsResponse>,
                response: Response<UserPermissionsResponse>
            ) {
                // The whole response object is passed on, not just its data field, unlike
                // getNotificationsCount.
                response.body()?.let {
                    presenter.onLoadPermissions(it)
                }
            }

            override fun onFailure(call: Call<UserPermissionsResponse>, t: Throwable) {

            }
        })
    }

    override fun getPersonalQr() {
        val retrofit = CalteviaRestClient.build()!!
        val service: NotificationService = retrofit.create(NotificationService::class.java)
        service.getPersonalQr(AppPreferences.cookie).enqueue(object : Callback<PersonalQrResponse> {
            override fun onResponse(call: Call<PersonalQrResponse>, response: Response<PersonalQrResponse>) {
                response.body()?.let {
                    // An empty random code falls back to the numeric id. For example, randomCode
                    // "" with id 42 gives the QR content "42".
                    val content: String = if (it.data.randomCode.isNotEmpty()) it.data.randomCode
                    else it.data.id.toString()
                    presenter.onShowPersonalQr(content)
                }
            }

            override fun onFailure(call: Call<PersonalQrResponse>, t: Throwable) {
            }
        })
    }

    override fun openDevice(deviceId: Int, location: String) {
        val retrofit = CalteviaRestClient.build()!!
        val service: NotificationService = retrofit.create(NotificationService::class.java)
        service.openDevice(AppPreferences.cookie, deviceId, location).enqueue(object : Callback<GenericStatus> {
            override fun onResponse(call: Call<GenericStatus>, response: Response<GenericStatus>) {
                // There are three outcomes: error false reports success; error true forwards the
                // server's message; no body reaches the elvis. let returns Unit, never null, so
                // the elvis does not also fire after a present body.
                response.body()?.let {
                    if (!it.error) presenter.onDeviceOpenedSuccess()
                    else presenter.onDeviceOpenedFailure(it.message)
                } ?: presenter.onDeviceOpenedFailure("ocurrio un error desconocido, vuelva a intentarlo")
            }

            override fun onFailure(call: Call<GenericStatus>, t: Throwable) {
                // Uses the same text as the null-body case, so the view receives identical
                // messages for transport failures and empty responses.
                presenter.onDeviceOpenedFailure("ocurrio un error desconocido, vuelva a intentarlo")
            }
        })
    }

    override fun getDevicesList() {
        val retrofit = CalteviaRestClient.build()!!
        val service: NotificationService = retrofit.create(NotificationService::class.java)
        service.devicesList(AppPreferences.cookie).enqueue(object : Callback<DevicesListResponse> {
            override fun onResponse(
                call: Call<DevicesListResponse>,
                response: Response<DevicesListResponse>
            ) {
                // A missing body leaves the previously shown list in place, because nothing is
                // forwarded.
                response.body()?.let {
                    presenter.onLoadDevicesList(it)
                }
            }

            override fun onFailure(call: Call<DevicesListResponse>, t: Throwable) {
            }
        })
    }

    override fun onGetProfileData() {
        val retrofit = CalteviaRestClient.build()!!
        // Uses PropiedadService, unlike the other methods here, which all use NotificationService.
        val service: PropiedadService = retrofit.create(PropiedadService::class.java)
        service.getAll(AppPreferences.cookie).enqueue(object: Callback<Perfil> {
            override fun onResponse(call: Call<Perfil>, response: Response<Perfil>) {
                response.body()?.let {
                    // The language and profile are saved before profileDataSucceded, so the view's
                    // loadProfileData already finds them stored when it runs.
                    AppPreferences.lang = it.lang
                    Utils.saveProfileStorage(it)
                    presenter.profileDataSucceded()
                } ?: presenter.profileDataFailed("Perfil no disponible")
            }

            // A transport failure calls profileDataFailed, as a null body does.
            override fun onFailure(call: Call<Perfil>, t: Throwable) {
                presenter.profileDataFailed("Perfil no disponible")
            }
        })
    }
}
