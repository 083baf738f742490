/*
 * JSON body carrying only the email, under the key email.
 */
package com.caltevia.app.network.requests

import com.google.gson.annotations.SerializedName

data class ResetPasswordRequest(
    @SerializedName("email")
    val email: String
)
