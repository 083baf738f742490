/*
 * Evento model that Gson deserializes, including a nested espacio object under the "espacio" key.
 * Its Parcelable code flattens the nested Espacio into the same parcel. writeToParcel writes
 * Evento's ten own fields and then hands off to Espacio.writeToParcel, and CREATOR reads those ten
 * fields and then calls Espacio.CREATOR directly. espacioId and espacio.id are stored separately,
 * and nothing here checks that they agree.
 */
package com.caltevia.app.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Evento (

    @SerializedName("color")
    val color: String,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("desde")
    val desde: String,
    @SerializedName("espacio_id")
    val espacioId: Int,
    @SerializedName("evento")
    val evento: String,
    @SerializedName("hasta")
    val hasta: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("propiedad_id")
    val propiedadId: Int,
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("usuario_id")
    val usuarioId: Int,
    @SerializedName("espacio")
    val espacio: Espacio
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(color)
        parcel.writeString(createdAt)
        parcel.writeString(desde)
        parcel.writeInt(espacioId)
        parcel.writeString(evento)
        parcel.writeString(hasta)
        parcel.writeInt(id)
        parcel.writeInt(propiedadId)
        parcel.writeString(updatedAt)
        parcel.writeInt(usuarioId)
        // Espacio is written last, with no class name or null marker, so espacio must be non-null
        // and the reader must consume it at exactly this point.
        espacio.writeToParcel(parcel,flags)
    }

    override fun describeContents(): Int {
        return 0;
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Evento> {
            // Reads in the same order as writeToParcel, and the nested Espacio is read by calling
            // its CREATOR directly to match the inline write.
            override fun createFromParcel(parcel: Parcel): Evento {
                return Evento(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    Espacio.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<Evento?> {
                return arrayOfNulls(size)
            }
        }
    }

}
