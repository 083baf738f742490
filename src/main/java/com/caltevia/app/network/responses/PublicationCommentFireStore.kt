/*
 * Holds one comment on a post as an immutable Parcelable record. Gson @SerializedName on each
 * backing field fixes its JSON keys.
 */
package com.caltevia.app.network.responses

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.firebase.Timestamp
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PublicationCommentFireStore(
        @field:SerializedName("date")
        val date: Timestamp = Timestamp.now(),

        @field:SerializedName("description")
        val description: String = "",

        @field:SerializedName("name")
        val name: String = "",

        @field:SerializedName("postId")
        val postId: String = "",

        @field:SerializedName("profilePhoto")
        val profilePhoto: String = "",

        @field:SerializedName("propertyId")
        val propertyId: Int = 0,

        @field:SerializedName("userId")
        val userId: Int = 0
):Parcelable
