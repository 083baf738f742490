/*
 * Gson pairs one ActivoFijo with its list of Tag objects from JSON.
 */
package com.caltevia.app.network.responses

import com.google.gson.annotations.SerializedName

data class DataActivo(
    @SerializedName("activo_fijo") val activoFijo: ActivoFijo,
    @SerializedName("tags") val tags: List<Tag>
)
