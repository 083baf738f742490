/*
 * Gson request body carrying a contact's email, name and property, all as non-null strings.
 */
package com.caltevia.app.network.requests

import com.google.gson.annotations.SerializedName

data class ContactoRequest(
    @SerializedName("email") val email: String,
    @SerializedName("nombre") val nombre : String,
    @SerializedName("propiedad") val propiedad : String
)
