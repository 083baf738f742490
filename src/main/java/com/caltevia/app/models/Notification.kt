/*
 * Notification record whose JSON keys are capitalized, except id.
 */
package com.caltevia.app.models

import com.google.gson.annotations.SerializedName

/**
 * Every property is var, so a record such as Read can be updated in place.
 */
data class Notification (

    @SerializedName("id")
    var id: Int,
    @SerializedName("RecipientId")
    var RecipientId: Int,
    @SerializedName("DataMessage")
    var DataMessage: String,
    @SerializedName("Read")
    var Read: Int
    )
