/*
 * Mediates between the view and a MainActivityModel that it creates for itself, passing itself as
 * the model's callback target. Request methods go to the model unchanged. Each result callback
 * goes to the matching view method, with no state or transformation of its own. view is a var, so
 * a callback arriving after the view is replaced reaches the new view.
 */
package com.caltevia.app.ui.main_activity

import com.caltevia.app.network.responses.DevicesListResponse
import com.caltevia.app.network.responses.UserPermissionsResponse

class MainActivityPresenter (var view: IMain.View): IMain.Presenter {

    /**
     * Created during construction with this, so there is one model per presenter and every model
     * answer comes back to this instance.
     */
    private val model: IMain.Model = MainActivityModel(this)

    override fun setReadNotification(id: Int) {
        model.setReadNotification(id)
    }

    override fun getNotificationsCount() {
        model.getNotificationsCount()
    }

    override fun onLoadNotificationsCount(count: Int) {
        view.showNotificationsCount(count)
    }

    override fun getUserPermissions() {
        model.getUserPermissions()
    }

    override fun onLoadPermissions(permissions: UserPermissionsResponse) {
        view.loadUserAppPermissions(permissions)
    }

    override fun onDeviceOpen(deviceId: Int, location: String) {
        model.openDevice(deviceId, location)
    }

    override fun onDeviceOpenedSuccess() {
        view.deviceOpenedSuccess()
    }

    override fun onDeviceOpenedFailure(value: String) {
        view.deviceOpenedFailure(value)
    }

    override fun getDevicesList() {
        model.getDevicesList()
    }

    override fun onLoadDevicesList(data: DevicesListResponse) {
        view.showDevicesList(data)
    }

    override fun getPersonalQr() {
        model.getPersonalQr()
    }

    override fun onShowPersonalQr(value: String) {
        view.showPersonalQr(value)
    }

    override fun onGetProfileData() {
        model.onGetProfileData()
    }

    override fun profileDataSucceded() {
        // Maps the success signal to loadProfileData, which takes no data because the model has
        // already stored the profile.
        view.loadProfileData()
    }

    override fun profileDataFailed(value: String) {
        view.profileDataFailed(value)
    }

}
