/*
 * Callback for a tapped row, given its string and list position.
 */
package com.caltevia.app.adapters.unidades

interface IEventUnidad {
    fun onItemClick(placas: String, position: Int)
}
