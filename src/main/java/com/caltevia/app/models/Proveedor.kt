/*
 * Mutable provider record whose fields Gson fills from JSON, including a nested Pagos object.
 */
package com.caltevia.app.models

import com.google.gson.annotations.SerializedName

 class Proveedor (
    @SerializedName("id") var id: Int,
    @SerializedName("nombre_proveedor") var nombreProveedor: String,
    @SerializedName("pago") var pago: Double,
    @SerializedName("pagos") var pagos: Pagos
)
