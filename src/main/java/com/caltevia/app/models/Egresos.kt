/*
 * Pairs a supplier list with a donut-chart payload kept as raw text.
 */
package com.caltevia.app.models

import com.google.gson.annotations.SerializedName

class Egresos (
    @SerializedName("proveedores")
    var proveedores:List<Proveedor>,
    @SerializedName("json_dona")
    var json_dona:String
)
