/*
 * Holds one user-to-contract link that Gson fills from JSON keys, and passes it between Android
 * components as a Parcelable. writeToParcel writes the four ints, the two nullable strings and
 * then the nested Usuario, and createFromParcel reads them back in exactly that order, so any new
 * field must be added at the same position on both sides.
 */
package com.caltevia.app.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class Usuarios(
    @SerializedName("id") val id: Int,
    @SerializedName("estatus") val estatus: Int,
    @SerializedName("contrato_id") val contrato_id: Int,
    @SerializedName("usuario_id") val usuario_id: Int,
    @SerializedName("created_at") val created_at: String? = null,
    @SerializedName("updated_at") val updated_at: String? = null,
    @SerializedName("usuario") val usuario: Usuario
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Usuarios> {
        override fun createFromParcel(parcel: Parcel): Usuarios {
            // The nested Usuario is read by calling its CREATOR directly at this point in the
            // parcel, matching the inline writeToParcel call below rather than a readParcelable
            // entry.
            return Usuarios(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                Usuario.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<Usuarios?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(estatus)
        dest.writeInt(contrato_id)
        dest.writeInt(usuario_id)
        dest.writeString(created_at)
        dest.writeString(updated_at)
        usuario.writeToParcel(dest, flags)
    }
}
