/*
 * Holds one total amount, mapped by Gson from the JSON field monto.
 */
package com.caltevia.app.models

import com.google.gson.annotations.SerializedName

data class TotalIngreso(
    @SerializedName("monto") val monto: Double
)
