/*
 * Wraps the department list that Gson reads from a response body.
 */
package com.caltevia.app.network.responses

import com.google.gson.annotations.SerializedName
import com.caltevia.app.models.Departamento

class DepartamentosResponse(
    @SerializedName("departamentos")
    val departamentos: List<Departamento>
)
