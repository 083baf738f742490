/*
 * Gson fills Data from JSON; anio and mes arrive as strings, not numbers.
 */
package com.caltevia.app.network.responses

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("activos_fijos") val activoFijos: List<ActivoFijo>,
    @SerializedName("anio") val anio: String,
    @SerializedName("mes") val mes: String
)
