/*
 * Maps one JSON record to a Kotlin object through Gson's SerializedName keys and lets that object
 * pass between Android components as a Parcelable. writeToParcel writes the twenty scalar fields
 * in declaration order, then the cuentas count, then each Cuenta's own fields. The Parcel
 * constructor reads them back in exactly that order, so both sides must always change together.
 */
package com.caltevia.app.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Concepto(
    @SerializedName("cargo_abono")
    val cargoAbono: String,
    @SerializedName("comprobante")
    val comprobante: String,
    @SerializedName("comprobante2")
    val comprobante2: String,
    @SerializedName("contrato_concepto_id")
    val contratoConceptoId: Int,
    @SerializedName("contrato_id")
    val contratoId: Int,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("cve_sat")
    val cveSat: String,
    @SerializedName("factura_id")
    val facturaId: Int,
    @SerializedName("facturado")
    val facturado: Int,
    @SerializedName("fecha_de_pago")
    val fechaDePago: String,
    @SerializedName("fecha_programada")
    val fechaProgramada: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("metodo_pago_id")
    val metodoPagoId: Int,
    @SerializedName("monto")
    val monto: String,
    @SerializedName("nombre_concepto")
    val nombreConcepto: String,
    @SerializedName("notas")
    val notas: String,
    @SerializedName("pagado")
    val pagado: Int,
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("usuario_pago_id")
    val usuarioPagoId: Int,
    @SerializedName("validado")
    val validado: Int,
    @SerializedName("cuentas")
    val cuentas: List<Cuenta>
) : Parcelable {
    /**
     * Rebuilds an instance by reading values by position. Each readString result is forced with
     * !!, so every string must have been written non-null or a NullPointerException is thrown.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        mutableListOf<Cuenta>().apply {
            // The count comes first: a value of 2 means two id/clabe pairs follow, and a count of
            // 0 yields an empty list.
            val size = parcel.readInt()
            for (i in 0 until size) {
                // Items were written inline with no per-item null marker, so they are read
                // straight through Cuenta's creator rather than through a typed-list helper.
                add(Cuenta.CREATOR.createFromParcel(parcel))
            }
        }
    ) {
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cargoAbono)
        parcel.writeString(comprobante)
        parcel.writeString(comprobante2)
        parcel.writeInt(contratoConceptoId)
        parcel.writeInt(contratoId)
        parcel.writeString(createdAt)
        parcel.writeString(cveSat)
        parcel.writeInt(facturaId)
        parcel.writeInt(facturado)
        parcel.writeString(fechaDePago)
        parcel.writeString(fechaProgramada)
        parcel.writeInt(id)
        parcel.writeInt(metodoPagoId)
        parcel.writeString(monto)
        parcel.writeString(nombreConcepto)
        parcel.writeString(notas)
        parcel.writeInt(pagado)
        parcel.writeString(updatedAt)
        parcel.writeInt(usuarioPagoId)
        parcel.writeInt(validado)
        // Writing the size before the items is what tells the reading constructor where the list
        // ends.
        parcel.writeInt(cuentas.size)
        for (cuenta in cuentas) {
            cuenta.writeToParcel(parcel, flags)
        }
    }

    /**
     * Android looks up this object, named CREATOR, to rebuild Concepto instances and arrays of
     * them from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Concepto> {
        override fun createFromParcel(parcel: Parcel): Concepto {
            return Concepto(parcel)
        }

        override fun newArray(size: Int): Array<Concepto?> {
            return arrayOfNulls(size)
        }
    }
}
