/*
 * Parcelize generates the Parcelable code, so Answer must itself be parcelable; answers defaults
 * to an empty list.
 */
package com.caltevia.app.network.responses

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Poll(
    @SerializedName("answers")
    val answers: List<Answer> = emptyList()
) : Parcelable
