/*
 * A file name read by Gson from nombre_archivo, made Parcelable through Parcelize.
 */
package com.caltevia.app.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Archivo(
    @SerializedName("nombre_archivo") val nombreArchivo: String
) : Parcelable
