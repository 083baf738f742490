/*
 * Mutable service entry holding an id, photo string and name.
 */
package com.caltevia.app.models

data class Servicio(var id: Int,var photo: String,var name: String)
