/*
 * Holds an id and two text lines, compared by value.
 */
package com.caltevia.app.ui.principal.control_accesos.guardia.adapter

data class AccesoItem(
    val id: String,
    val linea1: String,
    val linea2: String
)
