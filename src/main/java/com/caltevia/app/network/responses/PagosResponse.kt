/*
 * Holds one payment record parsed from JSON, with each property bound to its key by
 * @SerializedName. The status flags pagado, facturado and validado arrive as integers. The
 * properties pagar, rojo, monto and nombreConcepto are vars, so they can be changed after parsing.
 */
package com.caltevia.app.network.responses

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PagosResponse(
    @SerializedName("comprobante")
    val comprobante: String,
    @SerializedName("comprobante2")
    val comprobante2: String,
    @SerializedName("concepto")
    val concepto: Concepto,
    @SerializedName("contrato_concepto_id")
    val contratoConceptoId: Int,
    @SerializedName("contrato_id")
    val contratoId: Int,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("cve_sat")
    val cveSat: String,
    @SerializedName("factura_id")
    val facturaId: Int,
    @SerializedName("pagar")
    var pagar: Boolean,
    @SerializedName("rojo")
    var rojo: Boolean,
    @SerializedName("facturado")
    val facturado: Int,
    @SerializedName("fecha_de_pago")
    val fechaDePago: String,
    @SerializedName("fecha_programada")
    val fechaProgramada: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("metodo_pago_id")
    val metodoPagoId: Int,
    @SerializedName("monto")
    var monto: String,
    @SerializedName("nombre_concepto")
    var nombreConcepto: String,
    @SerializedName("notas")
    val notas: String,
    @SerializedName("pagado")
    val pagado: Int,
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("usuario_pago_id")
    val usuarioPagoId: String,
    @SerializedName("validado")
    val validado: Int
) : Parcelable
