/*
 * Holds an id, a numeric estatus and a tipo_departamento text that Gson reads from matching JSON
 * keys.
 */
package com.caltevia.app.models

import com.google.gson.annotations.SerializedName

class Tipo(
    @SerializedName("id") val id: Int,
    @SerializedName("estatus") val estatus: Int,
    @SerializedName("tipo_departamento") val tipo_departamento: String
)
