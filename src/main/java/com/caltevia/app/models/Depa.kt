/*
 * Lets Gson read a single name from JSON and lets Android pass it through a Parcel; writing and
 * reading must keep the same field order.
 */
package com.caltevia.app.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Depa(
    @SerializedName("nombre_departamento") val nombre: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nombre)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Depa> {
        override fun createFromParcel(parcel: Parcel): Depa {
            // The !! throws if the parcel holds a null string.
            return Depa(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Depa?> {
            return arrayOfNulls(size)
        }
    }
}
