/*
 * Callback contract letting the service list report a tapped Servicio.
 */
package com.caltevia.app.adapters.pago_servicios

import com.caltevia.app.models.Servicio

interface IEvents {
    fun onItemTouch(servicio: Servicio)
}
