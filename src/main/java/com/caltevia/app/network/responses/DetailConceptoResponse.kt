/*
 * Wraps the concept list found under the response's data key.
 */
package com.caltevia.app.network.responses

import com.google.gson.annotations.SerializedName
import com.caltevia.app.models.Concepto

class DetailConceptoResponse(
    @SerializedName("data")
    val data: List<Concepto>,
)
