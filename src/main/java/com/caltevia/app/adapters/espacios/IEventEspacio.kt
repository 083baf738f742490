/*
 * Callback interface that receives the Espacio the user touched.
 */
package com.caltevia.app.adapters.espacios

import com.caltevia.app.models.Espacio

interface IEventEspacio {
    fun onItemTouch(item: Espacio)
}
