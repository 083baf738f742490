/*
 * Holds one scheduled payment concept of a contract, parsed by Gson through the SerializedName
 * keys and flattened into an Android Parcel and back. The Parcel constructor and writeToParcel
 * must handle the fields in the same order, with the nested ContratoMeses last, because a parcel
 * carries no field names.
 */
package com.caltevia.app.network.responses

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ConceptoPerMonth(
    @SerializedName("contrato_id")
    val contratoId: Int,
    @SerializedName("id")
    val id: Int,
    @SerializedName("nombre_concepto")
    val nombreConcepto: String,
    @SerializedName("monto")
    val monto: String,
    @SerializedName("pagado")
    val pagado: Int,
    @SerializedName("validado")
    val validado: Int,
    @SerializedName("comprobante")
    val comprobante: String,
    @SerializedName("fecha_programada")
    val fechaProgramada: String,
    @SerializedName("notas")
    val notas: String,
    @SerializedName("contrato")
    val contrato: ContratoMeses
) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them. Each readString()!! throws if the
     * parcel holds a null string at that spot. The contract is read inline through
     * ContratoMeses.CREATOR to match the way it was written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        ContratoMeses.CREATOR.createFromParcel(parcel)
    )

    /**
     * Any change to this order must be copied into the Parcel constructor, or every later field is
     * read from the wrong position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(contratoId)
        parcel.writeInt(id)
        parcel.writeString(nombreConcepto)
        parcel.writeString(monto)
        parcel.writeInt(pagado)
        parcel.writeInt(validado)
        parcel.writeString(comprobante)
        parcel.writeString(fechaProgramada)
        parcel.writeString(notas)
        // Nested contract is written inline, without its class name
        contrato.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this creator by the static CREATOR name when it rebuilds the object from a
     * parcel.
     */
    companion object CREATOR : Parcelable.Creator<ConceptoPerMonth> {
        override fun createFromParcel(parcel: Parcel): ConceptoPerMonth {
            return ConceptoPerMonth(parcel)
        }

        override fun newArray(size: Int): Array<ConceptoPerMonth?> {
            return arrayOfNulls(size)
        }
    }
}
