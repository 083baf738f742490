/*
 * Gson-mapped month with its concepts. isOpen and concepts are mutable so MonthsAdapter can toggle
 * and replace them.
 */
package com.caltevia.app.contratos

import com.google.gson.annotations.SerializedName
import com.caltevia.app.network.responses.ConceptoPerMonth

data class DataMonth(
    @SerializedName("is_open")
    var isOpen: Boolean = false,
    @SerializedName("nombre")
    val nombre: String,
    @SerializedName("concepts")
    var concepts: List<ConceptoPerMonth>
)
