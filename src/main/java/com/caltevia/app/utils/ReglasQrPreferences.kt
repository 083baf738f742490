package com.caltevia.app.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * Gestiona las preferencias y el estado por defecto para la configuración de Reglas de QR.
 * Utiliza SharedPreferences para persistir las elecciones del usuario.
 */
object ReglasQrPreferences {

    /**
     * Assigned only in init. Every property and both reset functions throw if init has not run
     * first.
     */
    private lateinit var preferences: SharedPreferences
    private const val NAME = "reglas_qr_preferences"
    private const val MODE = Context.MODE_PRIVATE

    // Llaves y valores por defecto para cada preferencia individual.
    // Se definen como Pair (llave, valor_por_defecto) para organización.
    private val VIGENCIA_CALENDARIO = Pair("vigencia_calendario", false)
    /**
     * These fallbacks apply only to absent keys and differ from the reset values. A store that was
     * never reset reads vigenciaAccesos as false and fechaInicio as "", while a reset writes true
     * and today's date.
     */
    private val VIGENCIA_ACCESOS = Pair("vigencia_accesos", false)
    private val HORARIO_ACCESOS = Pair("horario_accesos", false)
    private val DIGITAL_ACCESS = Pair("digital_access", false)
    private val FECHA_INICIO = Pair("fecha_inicio", "")
    private val FECHA_FIN = Pair("fecha_fin", "")
    private val HORA_INICIO = Pair("hora_inicio", "")
    private val HORA_FIN = Pair("hora_fin", "")
    private val ENTRADAS_VALIDAS = Pair("entradas_validas", "")

    // Preferencias para el estado de visibilidad de los contenedores en la UI.
    private val CONTAINER_FECHAS_VISIBLE = Pair("container_fechas_visible", false)
    private val CONTAINER_HORAS_VISIBLE = Pair("container_horas_visible", false)
    private val CONTAINER_ACCESOS_DIGITALES_VISIBLE = Pair("container_accesos_digitales_visible", false)
                                        //// VISIBILIDAD DE LA EDICIÓN DE ENTRADAS VALIDAS
    private val TXT_ENTRADAS_VALIDAS_VISIBLE = Pair("txt_entradas_validas_visible", false)

    // Indicadores de primera vez para las pantallas de reglas QR y nuevo control.
    private val IS_FIRST_TIME_REGLAS_QR = Pair("is_first_time_reglas_qr", true)
    /**
     * clearAll removes these flags along with every other key, and the reset does not write them
     * back.
     */
    private val IS_FIRST_TIME_NUEVO_CONTROL = Pair("is_first_time_nuevo_control", true)

    fun init(context: Context) {
        preferences = context.getSharedPreferences(NAME, MODE)
    }

    /**
     * Every property setter goes through this helper, so setting several properties makes several
     * independent writes.
     */
    private inline fun SharedPreferences.edit(operation: (SharedPreferences.Editor) -> Unit) {
        val editor = this.edit()
        operation(editor)
        editor.apply()
    }

    // --- PROPIEDADES PARA VIGENCIAS Y HORARIOS ---

    var vigenciaCalendario: Boolean
        get() = preferences.getBoolean(VIGENCIA_CALENDARIO.first, VIGENCIA_CALENDARIO.second)
        set(value) = preferences.edit { it.putBoolean(VIGENCIA_CALENDARIO.first, value) }

    var vigenciaAccesos: Boolean
        get() = preferences.getBoolean(VIGENCIA_ACCESOS.first, VIGENCIA_ACCESOS.second)
        set(value) = preferences.edit { it.putBoolean(VIGENCIA_ACCESOS.first, value) }

    var horarioAccesos: Boolean
        get() = preferences.getBoolean(HORARIO_ACCESOS.first, HORARIO_ACCESOS.second)
        set(value) = preferences.edit { it.putBoolean(HORARIO_ACCESOS.first, value) }

    var digitalAccess: Boolean
        get() = preferences.getBoolean(DIGITAL_ACCESS.first, DIGITAL_ACCESS.second)
        set(value) = preferences.edit { it.putBoolean(DIGITAL_ACCESS.first, value) }

    var fechaInicio: String
        get() = preferences.getString(FECHA_INICIO.first, FECHA_INICIO.second)!!
        set(value) = preferences.edit { it.putString(FECHA_INICIO.first, value) }

    var fechaFin: String
        get() = preferences.getString(FECHA_FIN.first, FECHA_FIN.second)!!
        set(value) = preferences.edit { it.putString(FECHA_FIN.first, value) }

    var horaInicio: String
        get() = preferences.getString(HORA_INICIO.first, HORA_INICIO.second)!!
        set(value) = preferences.edit { it.putString(HORA_INICIO.first, value) }

    var horaFin: String
        get() = preferences.getString(HORA_FIN.first, HORA_FIN.second)!!
        set(value) = preferences.edit { it.putString(HORA_FIN.first, value) }

    var entradasValidas: String
        get() = preferences.getString(ENTRADAS_VALIDAS.first, ENTRADAS_VALIDAS.second)!!
        set(value) = preferences.edit { it.putString(ENTRADAS_VALIDAS.first, value) }

    // --- PROPIEDADES PARA LA VISIBILIDAD DE CONTENEDORES ---

    var containerFechasVisible: Boolean
        get() = preferences.getBoolean(CONTAINER_FECHAS_VISIBLE.first, CONTAINER_FECHAS_VISIBLE.second)
        set(value) = preferences.edit { it.putBoolean(CONTAINER_FECHAS_VISIBLE.first, value) }

    var containerHorasVisible: Boolean
        get() = preferences.getBoolean(CONTAINER_HORAS_VISIBLE.first, CONTAINER_HORAS_VISIBLE.second)
        set(value) = preferences.edit { it.putBoolean(CONTAINER_HORAS_VISIBLE.first, value) }

    var containerAccesosDigitalesVisible: Boolean
        get() = preferences.getBoolean(CONTAINER_ACCESOS_DIGITALES_VISIBLE.first, CONTAINER_ACCESOS_DIGITALES_VISIBLE.second)
        set(value) = preferences.edit { it.putBoolean(CONTAINER_ACCESOS_DIGITALES_VISIBLE.first, value) }

    var txtEntradasValidasVisible: Boolean
        get() = preferences.getBoolean(TXT_ENTRADAS_VALIDAS_VISIBLE.first, TXT_ENTRADAS_VALIDAS_VISIBLE.second)
        set(value) = preferences.edit { it.putBoolean(TXT_ENTRADAS_VALIDAS_VISIBLE.first, value) }

    /**
     * Restaura todos los valores de la configuración de reglas de QR a sus estados por defecto.
     */
    fun resetReglasQrToDefault() {
        // Each assignment is a separate apply() through its setter, so the reset is not atomic.
        // Another thread reading midway can see a mix of old and new values.
        vigenciaCalendario = true
        vigenciaAccesos = true
        horarioAccesos = false
        digitalAccess = false
        // Stored as text, like every entradasValidas value.
        entradasValidas = "10" // El valor por defecto para las entradas.

        // Fecha por defecto: hoy.
        val hoy = java.util.Calendar.getInstance()
        // Calendar.MONTH is zero-based, hence the + 1. For example, month index 2 with day 5 gives
        // "-03-05". Formatting uses the default locale.
        val fechaActual = java.lang.String.format(
            "%04d-%02d-%02d",
            hoy.get(java.util.Calendar.YEAR),
            hoy.get(java.util.Calendar.MONTH) + 1,
            hoy.get(java.util.Calendar.DAY_OF_MONTH)
        )
        // Start and end both hold the same date. With 00:00 to 23:59 below, the default range
        // spans only the current day.
        fechaInicio = fechaActual
        fechaFin = fechaActual
        horaInicio = "00:00"
        horaFin = "23:59"

        // Estados de visibilidad por defecto.
        containerFechasVisible = true
        containerHorasVisible = false
        containerAccesosDigitalesVisible = false
        txtEntradasValidasVisible = true
    }

    /**
     * Limpia todas las preferencias de reglas de QR y restaura los valores por defecto.
     */
    fun clearAll() {
        // clear() must run before the reset, or it would wipe the defaults just written. apply()
        // updates memory immediately, so the writes that follow land on the emptied store.
        preferences.edit { it.clear() }
        // Después de limpiar, llamamos a nuestra función de reseteo para asegurar
        // que todas las propiedades vuelvan a su estado inicial conocido.
        resetReglasQrToDefault()
    }
}
