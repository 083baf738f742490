/*
 * Gson model for a reply that carries a status flag and a message.
 */
package com.caltevia.app.network.responses

import com.google.gson.annotations.SerializedName

class ApiResponse(

        @field:SerializedName("estatus") val estatus : Boolean,
        @field:SerializedName("mensaje") val mensaje : String

)
