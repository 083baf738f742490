/*
 * Carries a contract's id, its concept name and its list of Usuarios from JSON. When parcelled,
 * the list is stored as a count followed by each user written inline.
 */
package com.caltevia.app.network.responses

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.caltevia.app.models.Usuarios

data class ContratoMeses(
    @SerializedName("id") val id: Int,
    @SerializedName("nombre_concepto") val nombreConcepto: String,
    @SerializedName("usuarios") val usuarios: List<Usuarios> = emptyList()
) : Parcelable {
    /**
     * The count read here comes from writeToParcel. A count of zero yields an empty list, and each
     * user is rebuilt in sequence by Usuarios.CREATOR.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        mutableListOf<Usuarios>().apply {
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(Usuarios.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(nombreConcepto)
        // The size is written first so the reading constructor knows how many users follow.
        parcel.writeInt(usuarios.size)
        usuarios.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContratoMeses> {
        override fun createFromParcel(parcel: Parcel): ContratoMeses {
            return ContratoMeses(parcel)
        }

        override fun newArray(size: Int): Array<ContratoMeses?> {
            return arrayOfNulls(size)
        }
    }
}
