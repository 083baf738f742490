/*
 * Gson fills this record from JSON, matching each SerializedName key to its property; tipo,
 * contratos and ingresos are built as nested objects through their own classes.
 */
package com.caltevia.app.models

import com.google.gson.annotations.SerializedName

/**
 * Being a data class, equality and copy cover every property; mantenimiento_mensual and
 * metros_cuadrados stay text, so arithmetic on them needs parsing first.
 */
data class Dep (
    @SerializedName("id") val id: Int,
    @SerializedName("estatus") val estatus: Int,
    @SerializedName("nombre_departamento") val nombre_departamento: String,
    @SerializedName("tipo_departamento") val tipo_departamento: Int,
    @SerializedName("propiedad") val propiedad: Int,
    @SerializedName("foto") val foto: String,
    @SerializedName("notas") val notas: String,
    @SerializedName("creado_por") val creado_por: Int,
    @SerializedName("created_at") val created_at: String,
    @SerializedName("updated_at") val updated_at: String,
    @SerializedName("mantenimiento_mensual") val mantenimiento_mensual: String,
    @SerializedName("metros_cuadrados") val metros_cuadrados: String,
    @SerializedName("ocupado") val ocupado: Boolean,
    @SerializedName("tipo") val tipo: Tipo,
    @SerializedName("contratos") val contratos: List<Contrato>,
    @SerializedName("ingresos") val ingresos: IngresosMensuales,
    )
