/*
 * Gson fills this class with the id from a JSON object.
 */
package com.caltevia.app.network.responses

import com.google.gson.annotations.SerializedName

data class Abono(
    @SerializedName("id") val id : Int
)
