/*
 * Holds a contract record decoded from JSON and made Parcelable by hand, nesting a list of
 * Usuarios, one Periodo and a list of PagosResponse. writeToParcel and the Parcel constructor
 * share one field order: the id and estatus ints, three date strings, each list as a count
 * followed by its items written inline, the Periodo inline, then nombreConcepto and a flag stored
 * as an int. Being a plain class rather than a data class, it compares by identity.
 */
package com.caltevia.app.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator
import com.caltevia.app.network.responses.PagosResponse

class Contrato(
    @SerializedName("id")
    val id: Int,
    @SerializedName("estatus")
    val estatus: Int,
    @SerializedName("fecha_inicio")
    val fechaInicio: String,
    @SerializedName("fecha_fin")
    val fechaFin: String,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("usuarios")
    val usuarios: List<Usuarios>,
    @SerializedName("periodo")
    val periodo: Periodo,
    @SerializedName("pagos")
    val pagos: List<PagosResponse>,
    @SerializedName("nombre_concepto")
    val nombreConcepto: String,
    @SerializedName("contrato_activo")
    val contratoActivo: Boolean
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        mutableListOf<Usuarios>().apply {
            // A count of 0 gives an empty list. Otherwise exactly that many Usuarios are read back
            // to back.
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(Usuarios.CREATOR.createFromParcel(parcel))
            }
        },
        Periodo.CREATOR.createFromParcel(parcel),
        mutableListOf<PagosResponse>().apply {
            val size = parcel.readInt()
            for (i in 0 until size) {
                // parcelableCreator from kotlinx.parcelize fetches the creator PagosResponse
                // exposes. It pairs with each pago writing itself inline in writeToParcel.
                add(parcelableCreator<PagosResponse>().createFromParcel(parcel))
            }
        },
        parcel.readString()!!,
        parcel.readInt() != 0
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(estatus)
        parcel.writeString(fechaInicio)
        parcel.writeString(fechaFin)
        parcel.writeString(createdAt)
        parcel.writeInt(usuarios.size)
        for (usuario in usuarios) {
            usuario.writeToParcel(parcel, flags)
        }
        periodo.writeToParcel(parcel, flags)
        // The pagos count must follow the Periodo fields, because the constructor reads it at this
        // exact position.
        parcel.writeInt(pagos.size)
        for (pago in pagos) {
            pago.writeToParcel(parcel, flags)
        }
        parcel.writeString(nombreConcepto)
        parcel.writeInt(if (contratoActivo) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<Contrato> {
        override fun createFromParcel(parcel: Parcel): Contrato {
            return Contrato(parcel)
        }

        override fun newArray(size: Int): Array<Contrato?> {
            return arrayOfNulls(size)
        }
    }
}
