/*
 * Holds the tag list that Gson decodes from the "data" key, and passes it through a Parcel as a
 * count followed by each tag's own parcel form; CREATOR reads it back in the same order.
 */
package com.caltevia.app.network.responses

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.caltevia.app.models.Tag

class TagsResponse(
    @SerializedName("data")
    val data: List<Tag>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(data.size)
        data.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TagsResponse> {
        override fun createFromParcel(parcel: Parcel): TagsResponse {
            // The count written first sizes the list and the loop; for example, a stored 2 makes
            // it read exactly two tag records.
            val dataSize = parcel.readInt()
            val data = ArrayList<Tag>(dataSize)
            repeat(dataSize) {
                data.add(Tag.CREATOR.createFromParcel(parcel))
            }
            return TagsResponse(data = data)
        }

        override fun newArray(size: Int): Array<TagsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
