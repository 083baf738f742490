/*
 * Describes one device entry parsed from JSON through Gson key names, and makes it Parcelable so
 * it can be passed between Android components. writeToParcel and the Parcel constructor must agree
 * on field order. The one Boolean, tienePermiso, travels through the Parcel as an Int.
 */
package com.caltevia.app.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Dispositivo(
    @SerializedName("auth_key")
    val authKey: String,
    @SerializedName("channel")
    val channel: String,
    @SerializedName("clave_dispositivo")
    val claveDispositivo: String,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("es_digital")
    val esDigital: Int,
    @SerializedName("id")
    val id: Int,
    @SerializedName("id_dispositivo")
    val idDispositivo: String,
    @SerializedName("ip")
    val ip: String,
    @SerializedName("propiedad_id")
    val propiedadId: Int,
    @SerializedName("tiene_permiso")
    val tienePermiso: Boolean,
    @SerializedName("updated_at")
    val updatedAt: String
) : Parcelable {
    /**
     * Mirrors writeToParcel's order field by field. The tenth value becomes true for any nonzero
     * Int, so a written 1 reads back as true. A null string fails at the !! check.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readString()!!
    )

    /**
     * Order here defines the Parcel layout the constructor expects, so changing it on one side
     * only misreads every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(authKey)
        parcel.writeString(channel)
        parcel.writeString(claveDispositivo)
        parcel.writeString(createdAt)
        parcel.writeInt(esDigital)
        parcel.writeInt(id)
        parcel.writeString(idDispositivo)
        parcel.writeString(ip)
        parcel.writeInt(propiedadId)
        // Parcel has no Boolean write here, so true is stored as 1 and false as 0.
        parcel.writeInt(if (tienePermiso) 1 else 0)
        parcel.writeString(updatedAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Provides the CREATOR lookup Android needs to rebuild a Dispositivo from a Parcel. newArray
     * returns unfilled null slots.
     */
    companion object CREATOR : Parcelable.Creator<Dispositivo> {
        override fun createFromParcel(parcel: Parcel): Dispositivo {
            return Dispositivo(parcel)
        }

        override fun newArray(size: Int): Array<Dispositivo?> {
            return arrayOfNulls(size)
        }
    }
}
