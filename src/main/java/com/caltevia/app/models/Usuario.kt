/*
 * Hand-written Parcelable holding three nullable name parts read by Gson. The parcel stores them
 * as three strings in the fixed order nombre, apellidoPaterno, apellidoMaterno, and
 * createFromParcel reads them back by position.
 */
package com.caltevia.app.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class Usuario(
    @SerializedName("nombre") val nombre: String?,
    @SerializedName("apellido_paterno") val apellidoPaterno: String?,
    @SerializedName("apellido_materno") val apellidoMaterno: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Usuario> {
        override fun createFromParcel(parcel: Parcel): Usuario {
            return Usuario(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Usuario?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A new field has to be written and read at the same place in both methods, or every later
        // string shifts into the wrong property.
        dest.writeString(nombre)
        dest.writeString(apellidoPaterno)
        dest.writeString(apellidoMaterno)
    }
}
