/*
 * Hand-written Parcelable for an id and its tag text, both mapped by Gson; the CREATOR companion
 * rebuilds instances from a Parcel.
 */
package com.caltevia.app.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class Tag(
    @SerializedName("id") val id: Int,
    @SerializedName("tag") val tag: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Tag> {
        override fun createFromParcel(parcel: Parcel): Tag {
            // Reads in the order writeToParcel writes, int then string; a null string comes back
            // as an empty tag.
            return Tag(parcel.readInt(), parcel.readString() ?: "")
        }

        override fun newArray(size: Int): Array<Tag?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(tag)
    }
}
