/*
 * Callback contract letting the country list report a tapped Pais.
 */
package com.caltevia.app.adapters.paises

import com.caltevia.app.models.Pais

interface IEvent {
    fun onItemTouch(pais: Pais)
}
