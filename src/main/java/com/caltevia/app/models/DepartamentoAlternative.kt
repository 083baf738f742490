/*
 * Holds one apartment record whose fields Gson fills from the snake_case JSON keys, and lets
 * Android pass it between components as a Parcelable. writeToParcel writes the twelve fields in
 * declaration order. The Parcel constructor reads them back in that same order, and CREATOR
 * exposes that constructor to the framework.
 */
package com.caltevia.app.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DepartamentoAlternative(
    @SerializedName("creado_por")
    val creadoPor: Int,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("estatus")
    val estatus: Int,
    @SerializedName("foto")
    val foto: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("mantenimiento_mensual")
    val mantenimientoMensual: String,
    @SerializedName("metros_cuadrados")
    val metrosCuadrados: String,
    @SerializedName("nombre_departamento")
    val nombreDepartamento: String,
    @SerializedName("notas")
    val notas: String,
    @SerializedName("propiedad")
    val propiedad: Int,
    @SerializedName("tipo_departamento")
    val tipoDepartamento: Int,
    @SerializedName("updated_at")
    val updatedAt: String
) : Parcelable {
    /**
     * Reads values in exactly the order writeToParcel writes them. Swapping two lines on either
     * side would put an Int where a String was written and scramble the fields. A null string read
     * from the Parcel fails at the !! check.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!
    ) {
    }

    /**
     * Writes five Ints and seven Strings, interleaved to match the constructor's parameter order,
     * which the Parcel constructor depends on when reading back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(creadoPor)
        parcel.writeString(createdAt)
        parcel.writeInt(estatus)
        parcel.writeString(foto)
        parcel.writeInt(id)
        parcel.writeString(mantenimientoMensual)
        parcel.writeString(metrosCuadrados)
        parcel.writeString(nombreDepartamento)
        parcel.writeString(notas)
        parcel.writeInt(propiedad)
        parcel.writeInt(tipoDepartamento)
        parcel.writeString(updatedAt)
    }

    /**
     * Returns 0 because no field carries a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The framework looks up this object by the name CREATOR. newArray only allocates null slots
     * for the caller to fill.
     */
    companion object CREATOR : Parcelable.Creator<DepartamentoAlternative> {
        override fun createFromParcel(parcel: Parcel): DepartamentoAlternative {
            return DepartamentoAlternative(parcel)
        }

        override fun newArray(size: Int): Array<DepartamentoAlternative?> {
            return arrayOfNulls(size)
        }
    }
}
