/*
 * Espacio model: Gson fills its fields from the JSON keys given by each @SerializedName, and
 * Parcelable lets instances be passed in Intents or Bundles. writeToParcel writes the thirteen
 * fields in one fixed order, and CREATOR.createFromParcel reads them back in that same order. The
 * two lists must change together, because any mismatch silently shifts every later value.
 */
package com.caltevia.app.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Espacio (

    @SerializedName("apertura")
    val apertura: String,
    @SerializedName("cierre")
    val cierre: String,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("descripcion")
    val descripcion: String,
    @SerializedName("foto")
    val foto: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("metros_cuadrados")
    val metrosCuadrados: Int,
    @SerializedName("nombre")
    val nombre: String,
    @SerializedName("notifications")
    val notifications: Int,
    @SerializedName("propiedad_id")
    val propiedadId: Int,
    @SerializedName("status")
    val status: Int,
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("user_id")
    val userId: Int
) : Parcelable {
    /**
     * The field order here is the parcel format, and strings and ints are interleaved: after foto
     * come id and metrosCuadrados as ints, then nombre as a string.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(apertura)
        parcel.writeString(cierre)
        parcel.writeString(createdAt)
        parcel.writeString(descripcion)
        parcel.writeString(foto)
        parcel.writeInt(id)
        parcel.writeInt(metrosCuadrados)
        parcel.writeString(nombre)
        parcel.writeInt(notifications)
        parcel.writeInt(propiedadId)
        parcel.writeInt(status)
        parcel.writeString(updatedAt)
        parcel.writeInt(userId)
    }

    /**
     * Zero means the parcel holds no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0;
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Espacio> {
            override fun createFromParcel(parcel: Parcel): Espacio {
                // Each readString result is forced with !!, so a string field that was written as
                // null makes reading throw a NullPointerException.
                return Espacio(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt()
                )
            }

            // Lets Android allocate typed arrays when Espacio values are unparcelled as an array.
            override fun newArray(size: Int): Array<Espacio?> {
                return arrayOfNulls(size)
            }
        }
    }

}
