/*
 * Holds a free-text search string plus status, category and priority flags, each serialized by
 * Gson under the key named in its annotation. Every flag takes its starting value from
 * TecnicoFilterPreferences when an instance is constructed, so a new instance reflects whatever
 * those preferences hold at that moment, while instances that already exist keep their own copies.
 */
package com.caltevia.app.models

import com.google.gson.annotations.SerializedName
import com.caltevia.app.utils.TecnicoFilterPreferences

class FilterTecnicos{
    /**
     * Starts empty on every new instance because, unlike the flags below, it is not read from
     * TecnicoFilterPreferences.
     */
    @SerializedName("search")
    var search: String = ""

    @SerializedName("statusPendiente")
    var statusPendiente: Boolean = TecnicoFilterPreferences.statusPendiente

    @SerializedName("statusAtendido")
    var statusAtendido: Boolean = TecnicoFilterPreferences.statusAtendido

    @SerializedName("rubroGarantia")
    var rubroGarantia: Boolean = TecnicoFilterPreferences.rubroGarantia

    @SerializedName("rubroIntendencia")
    var rubroIntendencia: Boolean = TecnicoFilterPreferences.rubroIntendencia

    @SerializedName("rubroMantenimiento")
    var rubroMantenimiento: Boolean = TecnicoFilterPreferences.rubroMantenimiento

    @SerializedName("rubroMejoras")
    var rubroMejoras: Boolean = TecnicoFilterPreferences.rubroMejoras

    @SerializedName("rubroPendientes")
    var rubroPendientes: Boolean = TecnicoFilterPreferences.rubroPendientes

    @SerializedName("rubroQuejas")
    var rubroQuejas: Boolean = TecnicoFilterPreferences.rubroQuejas

    @SerializedName("prioridadAlta")
    var prioridadAlta: Boolean = TecnicoFilterPreferences.prioridadAlta

    @SerializedName("prioridadMedia")
    var prioridadMedia: Boolean = TecnicoFilterPreferences.prioridadMedia

    @SerializedName("prioridadBaja")
    var prioridadBaja: Boolean = TecnicoFilterPreferences.prioridadBaja

}
