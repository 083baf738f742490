package com.caltevia.app.adapters.activos

import com.caltevia.app.network.responses.ActivoFijo

/**
 * Callback for a tapped asset row, given that row's ActivoFijo.
 */
interface IActivosEvent {
    fun onItemTouch(item: ActivoFijo)
}
