/*
 * Gson model holding an id, a prioridad string and created_at and updated_at strings, made
 * Parcelable by hand-written write and read methods.
 */
package com.caltevia.app.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Prioridad(@SerializedName("created_at") val createdAt : String,
                     @SerializedName("id") val id : Int,
                     @SerializedName("prioridad") val prioridad : String,
                     @SerializedName("updated_at") val updatedAt : String) : Parcelable {
    /**
     * This order is the contract with createFromParcel, which reads createdAt, id, prioridad and
     * updatedAt in exactly this sequence, so reordering either side silently mixes up the values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createdAt)
        parcel.writeInt(id)
        parcel.writeString(prioridad)
        parcel.writeString(updatedAt)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<Prioridad> {
        /**
         * Each readString()!! throws NullPointerException if a null string was written for that
         * field.
         */
        override fun createFromParcel(parcel: Parcel): Prioridad = Prioridad(parcel.readString()!!, parcel.readInt(), parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<out Prioridad?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Prioridad> = Creator()
    }
}
