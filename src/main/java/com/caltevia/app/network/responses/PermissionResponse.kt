/*
 * Gson maps a flat JSON object of boolean permission flags; each dotted name is one literal key,
 * not a path into nested objects, so a renamed server key needs its annotation changed to match.
 */
package com.caltevia.app.network.responses

import com.google.gson.annotations.SerializedName

data class PermissionResponse (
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
    val verMenuControlAccesos: Boolean
)
