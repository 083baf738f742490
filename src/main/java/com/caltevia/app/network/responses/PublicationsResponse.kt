/*
 * A list of publications under data, and total_users_group as an Int.
 */
package com.caltevia.app.network.responses

import com.google.gson.annotations.SerializedName

data class PublicationsResponse(
    @SerializedName("data")
    val data: List<Publication>,
    @SerializedName("total_users_group")
    val total_users_group: Int
)
