/*
 * Stores eleven boolean filter flags for status, rubro and prioridad in one private
 * SharedPreferences file. init must run first to bind the lateinit preferences. Every getter reads
 * its key with a default of true, and every setter writes through the private edit helper, which
 * applies the change. Each flag is backed by a Pair holding its key and default value.
 */
package com.caltevia.app.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * ----------------------------------------------------------------------
 * Manejador de las preferencias de Android
 * ----------------------------------------------------------------------
 */

object TecnicoFilterPreferences {
    /**
     * Touching any property before init throws UninitializedPropertyAccessException, because this
     * lateinit field is still unset.
     */
    private lateinit var preferences: SharedPreferences
    private const val NAME = "caltevia"
    private const val MODE = Context.MODE_PRIVATE

    /**
     * A key that was never written reads as its default of true, so on a fresh install every
     * filter is on.
     */
    private val mStatusPendiente = Pair("statusPendiente", true)
    private val mStatusAtendido = Pair("statusAtendido", true)
    private val mRubroGarantia = Pair("rubroGarantia", true)
    private val mRubroIntendencia = Pair("rubroIntendencia", true)
    private val mRubroMantenimiento = Pair("rubroMantenimiento", true)
    private val mRubroMejoras = Pair("rubroMejoras", true)
    private val mRubroPendientes = Pair("rubroPendientes", true)
    private val mRubroQuejas = Pair("rubroQuejas", true)
    private val mPrioridadAlta = Pair("prioridadAlta", true)
    private val mPrioridadMedia = Pair("prioridadMedia", true)
    private val mPrioridadBaja = Pair("prioridadBaja", true)

    /**
     * Inicar el Helper
     * */
    fun init(context: Context) {
        // A later call opens the same file name with the same mode, so flags stored earlier
        // remain.
        preferences = context.getSharedPreferences(NAME, MODE)
    }

    /**
     * Funcion para guardar los datos
     * */
    private inline fun SharedPreferences.edit(operacion: (SharedPreferences.Editor) -> Unit) {
        // Inside this extension, edit() resolves to the SharedPreferences member rather than this
        // helper, because members win over extensions, so there is no recursion.
        val editor = this.edit()
        operacion(editor)
        // apply updates the in-memory values at once and writes the file in the background, so a
        // getter called right after the setter already sees the new value.
        editor.apply()
    }

    /**
     * Funcion para guardar o leer los datos
     * */
    var statusPendiente: Boolean
        get() = preferences.getBoolean(mStatusPendiente.first, mStatusPendiente.second)
        set(value) {
            // Writes only this key and leaves the other flags in the file untouched.
            preferences.edit {
                it.putBoolean(mStatusPendiente.first, value)
            }
        }

    var statusAtendido: Boolean
        get() = preferences.getBoolean(mStatusAtendido.first, mStatusAtendido.second)
        set(value) {
            preferences.edit {
                it.putBoolean(mStatusAtendido.first, value)
            }
        }

    /**
     * The six rubro flags follow the same key, default and setter pattern as the status flags.
     */
    var rubroGarantia: Boolean
        get() = preferences.getBoolean(mRubroGarantia.first, mRubroGarantia.second)
        set(value) {
            preferences.edit {
                it.putBoolean(mRubroGarantia.first, value)
            }
        }

    var rubroIntendencia: Boolean
        get() = preferences.getBoolean(mRubroIntendencia.first, mRubroIntendencia.second)
        set(value) {
            preferences.edit {
                it.putBoolean(mRubroIntendencia.first, value)
            }
        }

    var rubroMantenimiento: Boolean
        get() = preferences.getBoolean(mRubroMantenimiento.first, mRubroMantenimiento.second)
        set(value) {
            preferences.edit {
                it.putBoolean(mRubroMantenimiento.first, value)
            }
        }

    var rubroMejoras: Boolean
        get() = preferences.getBoolean(mRubroMejoras.first, mRubroMejoras.second)
        set(value) {
            preferences.edit {
                it.putBoolean(mRubroMejoras.first, value)
            }
        }

    var rubroPendientes: Boolean
        get() = preferences.getBoolean(mRubroPendientes.first, mRubroPendientes.second)
        set(value) {
            preferences.edit {
                it.putBoolean(mRubroPendientes.first, value)
            }
        }

    var rubroQuejas: Boolean
        get() = preferences.getBoolean(mRubroQuejas.first, mRubroQuejas.second)
        set(value) {
            preferences.edit {
                it.putBoolean(mRubroQuejas.first, value)
            }
        }

    /**
     * The three prioridad flags are independent, so all of them can be false at once, and nothing
     * here requires one to be set.
     */
    var prioridadAlta: Boolean
        get() = preferences.getBoolean(mPrioridadAlta.first, mPrioridadAlta.second)
        set(value) {
            preferences.edit {
                it.putBoolean(mPrioridadAlta.first, value)
            }
        }

    var prioridadMedia: Boolean
        get() = preferences.getBoolean(mPrioridadMedia.first, mPrioridadMedia.second)
        set(value) {
            preferences.edit {
                it.putBoolean(mPrioridadMedia.first, value)
            }
        }

    /**
     * Like every setter here, this writes one key per call, so changing several flags issues one
     * apply each.
     */
    var prioridadBaja: Boolean
        get() = preferences.getBoolean(mPrioridadBaja.first, mPrioridadBaja.second)
        set(value) {
            preferences.edit {
                it.putBoolean(mPrioridadBaja.first, value)
            }
        }
}
