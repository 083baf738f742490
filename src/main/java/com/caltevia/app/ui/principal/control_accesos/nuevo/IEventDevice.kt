/*
 * Callback that receives the id of the device whose button was tapped.
 */
package com.caltevia.app.ui.principal.control_accesos.nuevo

interface IEventDevice {
    fun onDevicesClicked(value: Int)
}
