/*
 * Holds the fields of a publication under fixed JSON keys; only category_id is var and can change
 * after construction, and the image File defaults to null.
 */
package com.caltevia.app.network.requests

import com.google.gson.annotations.SerializedName
import java.io.File

class CreatePublicationRequest(
    @SerializedName("description")
    val description: String,
    @SerializedName("category_id")
    var category_id: Int,
    @SerializedName("imagen")
    val imagen: File? = null,
    @SerializedName("telephone")
    val telephone: String,
    @SerializedName("email")
    val email: String
)
