/*
 * Notification payload with message text, a type, and separate web and mobile URLs.
 */
package com.caltevia.app.models

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, which gives a no-argument constructor, so absent JSON keys keep
 * these defaults.
 */
class NotificationMessage  (
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("message")
    val message: String = "",
    @SerializedName("type")
    val type: String = "",
    @SerializedName("Read")
    var Read: Int = 0,
    @SerializedName("urlWeb")
    val urlWeb: String = "",
    @SerializedName("urlMobile")
    val urlMobile: String = ""
)
