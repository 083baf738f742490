/*
 * Callback through which the department list reports the Departamento the user tapped.
 */
package com.caltevia.app.adapters.expedientes

import com.caltevia.app.models.Departamento

interface IEvent {
    fun onItemTouch(departamento: Departamento)
}
