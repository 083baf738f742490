package com.caltevia.app.network.responses

import com.google.gson.annotations.SerializedName

/** An ephemeral key as Stripe issues it; it is handed back to Stripe as JSON. */
data class StripeEphemeralKey(
    @SerializedName("id") val id: String,
    @SerializedName("object") val `object`: String,
    @SerializedName("associated_objects") val associatedObjects: List<AssociatedObject>,
    @SerializedName("created") val created: Long,
    @SerializedName("expires") val expires: Long,
    @SerializedName("livemode") val livemode: Boolean,
    @SerializedName("secret") val secret: String
) {
    data class AssociatedObject(
        @SerializedName("id") val id: String,
        @SerializedName("type") val type: String
    )
}
