/*
 * Pairs an id with a clabe string, maps both from JSON keys, and parcels them as an int followed
 * by a string. Concepto writes and reads these entries inline inside its own parcel.
 */
package com.caltevia.app.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Cuenta(
    @SerializedName("id")
    val id: Int,
    @SerializedName("clabe")
    val clabe: String
) : Parcelable {
    /**
     * clabe must have been written non-null, since the forced read throws otherwise.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(clabe)
    }

    companion object CREATOR : Parcelable.Creator<Cuenta> {
        override fun createFromParcel(parcel: Parcel): Cuenta {
            return Cuenta(parcel)
        }

        override fun newArray(size: Int): Array<Cuenta?> {
            return arrayOfNulls(size)
        }
    }
}
