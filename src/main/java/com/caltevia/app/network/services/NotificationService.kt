/*
 * Declares Retrofit calls for the notifications area: listing and counting notifications, marking
 * them read, permissions, the device list, personal QR info and fetching a news item or ticket by
 * id. Each sends the session string as the Cookie header and returns an unstarted Call.
 */
package com.caltevia.app.network.services

import com.caltevia.app.network.responses.AppNotificationsResponse
import com.caltevia.app.network.responses.DevicesListResponse
import com.caltevia.app.network.responses.GenericStatus
import com.caltevia.app.network.responses.NoticiaModelResponse
import com.caltevia.app.network.responses.NotificationsCountResponse
import com.caltevia.app.network.responses.PersonalQrResponse
import com.caltevia.app.network.responses.TicketTecnicoModelResponse
import com.caltevia.app.network.responses.TicketUsuarioModelResponse
import com.caltevia.app.network.responses.UserPermissionsResponse

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface NotificationService {
    @GET("app_notifications")
    fun getAll(
        @Header("Cookie") token: String
    ) : Call<AppNotificationsResponse>

    @GET("permisos_app")
    fun getPermissions(
        @Header("Cookie") token: String
    ) : Call<UserPermissionsResponse>

    @GET("dispositivos_propiedades")
    fun devicesList(
        @Header("Cookie") token: String
    ) : Call<DevicesListResponse>

    /**
     * Sends the device id and a location string as query parameters to m_addAccesoPersonal. It
     * shares its name with ControlAccesoService.openDevice, which hits another endpoint.
     */
    @GET("m_addAccesoPersonal")
    fun openDevice(
        @Header("Cookie") token: String,
        @Query("id")id: Int,
        @Query("location")location: String
    ) : Call<GenericStatus>

    @GET("get_access_info")
    fun getPersonalQr(
        @Header("Cookie") token: String
    ) : Call<PersonalQrResponse>

    /**
     * Marks one notification by the id in the path, while setReaded at the end posts with no id
     * and no body.
     */
    @POST("m_readNotification/{id}")
    fun readNotification(
        @Header("Cookie") token: String,
        @Path("id") id: Int
    ) : Call<Any>

    /**
     * The news and ticket lookups take id as a String, percent-encoded into the path.
     */
    @GET("m_getNoticia/{id}")
    fun getNoticia(
        @Header("Cookie") token: String,
        @Path("id") id: String
    ) : Call<NoticiaModelResponse>

    @GET("m_getTicketTecnico/{id}")
    fun getTicketTecnico(
        @Header("Cookie") token: String,
        @Path("id") id: String
    ) : Call<TicketTecnicoModelResponse>

    @GET("m_getTicketUsuario/{id}")
    fun getTicketUsuario(
        @Header("Cookie") token: String,
        @Path("id") id: String
    ) : Call<TicketUsuarioModelResponse>

    @GET("m_unreadNotifications")
    fun notificationsCount(
        @Header("Cookie") token: String
    ) : Call<NotificationsCountResponse>

    @POST("resetAppNotifications")
    fun setReaded(
        @Header("Cookie") token: String
    ) : Call<Any>
}
