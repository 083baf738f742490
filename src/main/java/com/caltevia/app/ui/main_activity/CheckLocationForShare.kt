/*
 * Calls showSharePersonalQr only when latitude and longitude are both non-empty, otherwise
 * checkLocationPermission.
 */
package com.caltevia.app.ui.main_activity

internal fun MainActivity.checkLocationForShare() {
    val lat = latitude
    val long = longitude
    if (lat.isNullOrEmpty() || long.isNullOrEmpty()) { //No hay coordenadas realizo busqueda
        checkLocationPermission()
    } else showSharePersonalQr()
}
