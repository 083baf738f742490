/*
 * Callback that receives the id of a tapped device row.
 */
package com.caltevia.app.adapters.unidades

interface IEventDevice {
    fun onDevicesClicked(deviceID: Int)
}
