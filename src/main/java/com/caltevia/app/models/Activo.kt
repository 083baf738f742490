/*
 * Nullable nombre read by Gson; Parcelize writes the Parcelable code for Bundles.
 */
package com.caltevia.app.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Activo(
    @SerializedName("nombre") val nombre: String?
) : Parcelable
