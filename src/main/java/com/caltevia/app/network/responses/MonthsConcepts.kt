/*
 * Holds lists of ConceptoPerMonth for each of the twelve months, filled by Gson from a JSON object
 * keyed by two-digit month numbers, and passed between Android components as a Parcelable.
 */
package com.caltevia.app.network.responses

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Keys "01" to "12" map to fields in calendar order; Gson sets the fields directly, so a missing
 * key can leave its list null.
 */
@Parcelize
data class MonthsConcepts (

    @SerializedName("01")
    val enero : List<ConceptoPerMonth>,
    @SerializedName("02")
    val febrero : List<ConceptoPerMonth>,
    @SerializedName("03")
    val marzo : List<ConceptoPerMonth>,
    @SerializedName("04")
    val abril : List<ConceptoPerMonth>,
    @SerializedName("05")
    val mayo : List<ConceptoPerMonth>,
    @SerializedName("06")
    val junio : List<ConceptoPerMonth>,
    @SerializedName("07")
    val julio : List<ConceptoPerMonth>,
    @SerializedName("08")
    val agosto : List<ConceptoPerMonth>,
    @SerializedName("09")
    val septiembre : List<ConceptoPerMonth>,
    @SerializedName("10")
    val octubre : List<ConceptoPerMonth>,
    @SerializedName("11")
    val noviembre : List<ConceptoPerMonth>,
    @SerializedName("12")
    val diciembre : List<ConceptoPerMonth>

):Parcelable
