/*
 * Gson reads the "noticias" JSON array into a list of Noticia objects.
 */
package com.caltevia.app.network.responses

import com.google.gson.annotations.SerializedName
import com.caltevia.app.models.Noticia

class NoticiasResponse(
    @SerializedName("noticias")
    val noticias: List<Noticia>
)
