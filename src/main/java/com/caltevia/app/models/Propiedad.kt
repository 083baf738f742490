/*
 * Holds one property record whose fields Gson fills from the JSON keys given in SerializedName,
 * and flattens it into an Android Parcel and back so it can be passed between components. Writing
 * and reading share no field names, only position, so both sides must keep the same field order.
 */
package com.caltevia.app.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Propiedad (
    @SerializedName("id") val id: Int,
    @SerializedName("estatus") val estatus: Int,
    @SerializedName("nombre_propiedad") val nombrePropiedad: String,
    @SerializedName("dirreccion") val dirreccion: String,
    @SerializedName("colonia") val colonia: String,
    @SerializedName("location") val location: String,
    @SerializedName("foto") val foto: String
): Parcelable {

    /**
     * Writes the two ints first, then the five strings in declaration order. createFromParcel
     * reads them back in exactly this sequence, so reordering either side alone puts values into
     * the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(estatus)
        parcel.writeString(nombrePropiedad)
        parcel.writeString(dirreccion)
        parcel.writeString(colonia)
        parcel.writeString(location)
        parcel.writeString(foto)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Propiedad> {
        override fun createFromParcel(parcel: Parcel): Propiedad {
            return Propiedad(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Propiedad?> {
            return arrayOfNulls(size)
        }
    }
}
