/*
 * Period model that Gson reads from JSON and that Android can pass through a Parcel by writing the
 * id and then the name.
 */
package com.caltevia.app.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Periodo(@SerializedName("id") val id : Int,
                   @SerializedName("nombre_periodo") val nombrePeriodo    : String    ): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(nombrePeriodo)
    }

    override fun describeContents(): Int  = 0

    class Creator : Parcelable.Creator<Periodo> {
        /**
         * Reads in the same order writeToParcel writes, id then name, and the !! throws
         * NullPointerException if a null name was written.
         */
        override fun createFromParcel(parcel: Parcel): Periodo = Periodo(parcel.readInt(), parcel.readString()!!)

        override fun newArray(size: Int): Array<out Periodo?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Periodo> = Creator()
    }
}
