/*
 * Wraps a single integer as the JSON body with key id.
 */
package com.caltevia.app.network.requests

import com.google.gson.annotations.SerializedName

data class BodyById(
    @SerializedName("id") val id: Int
)
