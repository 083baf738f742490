/*
 * Holds the permission flags the backend returns for a user, built by Gson from one flat JSON
 * object. Each property is bound to one literal JSON key through SerializedName, so the Kotlin
 * property names can differ from the key names.
 */
package com.caltevia.app.network.responses

import com.google.gson.annotations.SerializedName

/**
 * Dotted keys such as inicio.ver.chat are matched as whole key names, not as nested objects.
 * Renaming a property keeps the mapping, but editing a SerializedName string stops that flag from
 * being read.
 */
data class DataPermissions(
    @SerializedName("inicio.ver.calendario")
    val inicioVerCalendario: Boolean,
    @SerializedName("inicio.ver.chat")
    val inicioVerChat: Boolean,
    @SerializedName("inicio.ver.expedientes")
    val inicioVerExpedientes: Boolean,
    @SerializedName("inicio.ver.noticias")
    val inicioVerNoticias: Boolean,
    @SerializedName("miembro_consejo")
    val miembroConsejo: Boolean,
    @SerializedName("scan_unidades")
    val scanUnidades: Boolean,
    @SerializedName("ver.menu.contacto")
    val verMenuContacto: Boolean,
    @SerializedName("ver.menu.control_accesos")
    val verMenuControlAccesos: Boolean,
    @SerializedName("ver.menu.control")
    val verMenuControl: Boolean,
    @SerializedName("ver.menu.activos")
    val verMenuActivos: Boolean,
    @SerializedName("ver.menu.tickets")
    val verMenuTickets: Boolean,
    @SerializedName("licencia_premium")
     val licencia_premium: Boolean,
    @SerializedName("app.publicaciones")
    val verPublicaciones: Boolean,
    @SerializedName("inicio.crear.qr")
    val crearQr: Boolean,
    @SerializedName("ver.menu.transacciones")
    val verMenuTransacciones: Boolean,
    @SerializedName("ver.menu.pagos")
    val verMenuPagos: Boolean,
    @SerializedName("manejar.transacciones")
    val manejarTransacciones: Boolean,
    @SerializedName("manejar.pagos")
    val manejarPagos: Boolean,
)
