/*
 * Carries four string fields that Gson fills from the JSON keys named in the SerializedName
 * annotations, all declared non-null.
 */
package com.caltevia.app.models

import com.google.gson.annotations.SerializedName

data class Client(
    @SerializedName("environment") val environment: String,
    @SerializedName("paypal_sdk_version") val paypalSdkVersion: String,
    @SerializedName("platform") val platform: String,
    @SerializedName("product_name") val productName: String
)
