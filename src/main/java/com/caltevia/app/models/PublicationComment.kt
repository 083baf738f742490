/*
 * Holds one comment on a publication, with its author as a nested User, and converts it to and
 * from an Android Parcel. The author is written through User's own writeToParcel in the middle of
 * the stream rather than as a separate parcelable entry.
 */
package com.caltevia.app.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PublicationComment (
    @SerializedName("description") val description: String,
    @SerializedName("id") val id: Int,
    @SerializedName("publication_id") val publicationId: Int,
    @SerializedName("updated_at") val updatedAt: String,
    @SerializedName("user") val user: User,
    @SerializedName("date_created_for_humans") val dateHuman: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeInt(id)
        parcel.writeInt(publicationId)
        parcel.writeString(updatedAt)
        // The User's fields go into the stream inline at this point, so createFromParcel must call
        // User.CREATOR at the same position, after updatedAt and before dateHuman.
        user.writeToParcel(parcel, flags)
        parcel.writeString(dateHuman)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PublicationComment> {
        override fun createFromParcel(parcel: Parcel): PublicationComment {
            // Reads values strictly in the order writeToParcel wrote them.
            return PublicationComment(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    User.CREATOR.createFromParcel(parcel),
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PublicationComment?> {
            return arrayOfNulls(size)
        }
    }
}
