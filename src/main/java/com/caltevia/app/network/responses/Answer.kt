/*
 * Model for one answer: an id, a title and the ids of users tied to it. Gson fills it by JSON key,
 * and it travels between Android components as a Parcelable. writeToParcel and CREATOR must handle
 * fields in the same order: answerId, title, user id count, then each id.
 */
package com.caltevia.app.network.responses

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Answer(
    @SerializedName("answerId")
    val answerId: String = "",

    @SerializedName("title")
    val title: String = "",

    @SerializedName("userIds")
    var userIds: List<Int> = emptyList()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(answerId)
        parcel.writeString(title)
        // The count goes first so the reader knows how many ints follow; userIds [4, 9] is written
        // as 2, 4, 9.
        parcel.writeInt(userIds.size)
        userIds.forEach { userId ->
            parcel.writeInt(userId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Answer> {
        override fun createFromParcel(parcel: Parcel): Answer {
            return Answer(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt().let {
                    val list = ArrayList<Int>(it)
                    for (i in 0 until it) {
                        list.add(parcel.readInt())
                    }
                    list
                }
            )
        }

        override fun newArray(size: Int): Array<Answer?> {
            return arrayOfNulls(size)
        }
    }
}
