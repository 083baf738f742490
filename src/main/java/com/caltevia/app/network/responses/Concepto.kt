/*
 * Carries a concept record that Gson reads from JSON and that Android can pass between components
 * as a Parcelable. writeToParcel flattens the six fields in a fixed order, and CREATOR rebuilds an
 * instance by reading them back in that same order through the Parcel constructor.
 */
package com.caltevia.app.network.responses

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Concepto(
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("cve_sat")
    val cveSat: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("nombre_concepto")
    val nombreConcepto: String,
    @SerializedName("propiedad_id")
    val propiedadId: String,
    @SerializedName("updated_at")
    val updatedAt: String
) : Parcelable {
    // Reads the fields in the same order writeToParcel writes them
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    /**
     * The order of writes must match the constructor's reads exactly; if id were written
     * elsewhere, its int slot would be read as a string.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writing non-null strings keeps the constructor's !! reads from throwing.
        parcel.writeString(createdAt)
        parcel.writeString(cveSat)
        parcel.writeInt(id)
        parcel.writeString(nombreConcepto)
        parcel.writeString(propiedadId)
        parcel.writeString(updatedAt)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Android looks up to
     * unparcel this type.
     */
    companion object CREATOR : Parcelable.Creator<Concepto> {
        override fun createFromParcel(parcel: Parcel): Concepto {
            return Concepto(parcel)
        }

        /**
         * Used when unparceling arrays; the slots start as null and are filled afterwards.
         */
        override fun newArray(size: Int): Array<Concepto?> {
            return arrayOfNulls(size)
        }
    }
}
