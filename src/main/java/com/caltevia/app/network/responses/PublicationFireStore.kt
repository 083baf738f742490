/*
 * Models one publication as a Parcelable record whose JSON keys are fixed by Gson @SerializedName.
 * It carries text, author contact details, a photo, integer lists for like and dislike, comment
 * strings and a Poll.
 */
package com.caltevia.app.network.responses

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.firebase.Timestamp
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Only id is a var, so it can be assigned after the object is built, while every other field stays
 * read-only. Defaults on all parameters yield a no-argument constructor. Lists default to empty,
 * and date defaults to the construction time.
 */
@Keep
@Parcelize
data class PublicationFireStore(
    @field:SerializedName("id")
    var id: String = "",

    @field:SerializedName("categoryId")
    val categoryId: Int = 0,

    @field:SerializedName("comments")
    val comments: List<String> = listOf(),

    @field:SerializedName("date")
    val date: Timestamp = Timestamp.now(),

    @field:SerializedName("description")
    val description: String = "",

    @field:SerializedName("dislike")
    val dislike: List<Int> = listOf(),

    @field:SerializedName("email")
    val email: String = "",

    @field:SerializedName("like")
    val like: List<Int> = listOf(),

    @field:SerializedName("name")
    val name: String = "",

    @field:SerializedName("photoUrl")
    val photoUrl: String = "",

    @field:SerializedName("profilePhoto")
    val profilePhoto: String = "",

    @field:SerializedName("propertyId")
    val propertyId: Int = 0,

    @field:SerializedName("telephone")
    val telephone: String = "",

    @field:SerializedName("userId")
    val userId: Int = 0,

    @field:SerializedName("poll")
    val poll: Poll = Poll()
) : Parcelable
