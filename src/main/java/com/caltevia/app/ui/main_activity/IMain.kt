/*
 * Declares the model, presenter and view contracts for the main screen. The presenter forwards
 * request methods to the model. The model answers later through the presenter's on… and
 * profileData callbacks. The presenter then hands each result to the matching view method.
 */
package com.caltevia.app.ui.main_activity

import com.caltevia.app.network.responses.DevicesListResponse
import com.caltevia.app.network.responses.UserPermissionsResponse

interface IMain {

    interface Model {
        fun setReadNotification(id: Int)
        fun getNotificationsCount()
        fun getUserPermissions()
        fun getPersonalQr()
        fun openDevice(deviceId: Int, location: String)
        fun getDevicesList()
        fun onGetProfileData()
    }

    interface Presenter {
        fun setReadNotification(id: Int)
        fun getNotificationsCount()
        fun onLoadNotificationsCount(count: Int)
        fun getUserPermissions()
        fun onLoadPermissions(permissions: UserPermissionsResponse)
        /**
         * Named differently from Model.openDevice; the shown presenter forwards one to the other
         * with the same arguments.
         */
        fun onDeviceOpen(deviceId: Int, location: String)
        fun onDeviceOpenedSuccess()
        fun onDeviceOpenedFailure(value: String)
        fun getDevicesList()
        fun onLoadDevicesList(data: DevicesListResponse)
        fun getPersonalQr()
        fun onShowPersonalQr(value: String)
        fun onGetProfileData()
        /**
         * Carries no data, and View.loadProfileData takes none either, because the shown model
         * stores the profile before signalling success.
         */
        fun profileDataSucceded()
        fun profileDataFailed(value: String)
    }

    interface View {
        fun showNotificationsCount(count: Int)
        fun loadUserAppPermissions(data: UserPermissionsResponse)
        fun deviceOpenedSuccess()
        fun deviceOpenedFailure(value: String)
        fun showDevicesList(data: DevicesListResponse)
        fun showPersonalQr(value: String)
        fun loadProfileData()
        fun profileDataFailed(value: String)
    }
}
