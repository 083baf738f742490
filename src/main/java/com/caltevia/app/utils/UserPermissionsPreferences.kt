/*
 * Keeps a fixed set of boolean permission flags for the user in one private SharedPreferences
 * file, each exposed as a read/write property on a process-wide singleton. init must run before
 * any property is read or written, since preferences is a lateinit field assigned only there;
 * earlier access throws UninitializedPropertyAccessException. Every getter returns the stored
 * value or its pair's default, false, when the key is absent. Every setter writes through the
 * private edit helper, which applies the change at once in memory.
 */
package com.caltevia.app.utils

import android.content.Context
import android.content.SharedPreferences

object UserPermissionsPreferences {
    /**
     * Name of the preferences file; changing it points every property at a different, empty file,
     * so all flags read false again.
     */
    private val NAME = "caltevia"
    /**
     * MODE_PRIVATE keeps the "caltevia" file readable only by this app.
     */
    private val MODE = Context.MODE_PRIVATE
    /**
     * Assigned only by init; every getter and setter dereferences it.
     */
    private lateinit var preferences: SharedPreferences
    /**
     * Each pair holds the stored key name (first) and the value returned when that key is missing
     * (second); all eighteen pairs default to false. Renaming a key string leaves the old saved
     * value unreachable, so the flag reads false until set again.
     */
    private val inicioVerCalendarioKey = "inicioVerCalendario" to false
    private val inicioVerChatKey = "inicioVerChat" to false
    private val inicioVerExpedientesKey = "inicioVerExpedientes" to false
    private val inicioVerNoticiasKey = "inicioVerNoticias" to false
    private val miembroConsejoKey = "miembroConsejo" to false
    private val scanUnidadesKey = "scanUnidades" to false
    private val verMenuContactoKey = "verMenuContacto" to false
    private val verMenuControlAccesosKey = "verMenuControlAccesos" to false
    private val verMenuControlKey = "verMenuControl" to false
    private val verMenuActivosKey = "verMenuActivos" to false
    private val verMenuTicketsKey = "verMenuTickets" to false
    private val esPremiumKey = "esPremium" to false
    private val verPublicacionesKey = "verPublicaciones" to false
    private val crearQrKey = "crearQr" to false
    private val verMenuTransaccionesKey = "verMenuTransacciones" to false
    private val verMenuPagosKey = "verMenuPagos" to false
    private val manejarTransaccionesKey = "manejarTransacciones" to false
    private val manejarPagosKey = "manejarPagos" to false

    /**
     * Call once with any Context before touching a property; a second call fetches the same named
     * file again and replaces the reference.
     */
    fun init(context: Context){
        preferences = context.getSharedPreferences(NAME, MODE)
    }

    /**
     * Opens an Editor, lets the lambda stage changes, then calls apply(), which updates the
     * in-memory values right away and writes to disk in the background, so a getter called just
     * after sees the new value but no disk failure is reported back.
     */
    private inline fun SharedPreferences.edit(operation: (SharedPreferences.Editor) -> Unit) {
        val editor = edit()
        operation(editor)
        editor.apply()
    }

    // Propiedades

    var _inicioVerCalendario: Boolean
        get() = preferences.getBoolean(inicioVerCalendarioKey.first, inicioVerCalendarioKey.second)
        set(value) = preferences.edit {
            // Example: before any write _inicioVerCalendario reads false; after setting it to
            // true, "inicioVerCalendario" holds true and the next read returns true.
            it.putBoolean(inicioVerCalendarioKey.first, value)
        }

    var _inicioVerChat: Boolean
        get() = preferences.getBoolean(inicioVerChatKey.first, inicioVerChatKey.second)
        set(value) = preferences.edit {
            it.putBoolean(inicioVerChatKey.first, value)
        }

    var _inicioVerExpedientes: Boolean
        get() = preferences.getBoolean(inicioVerExpedientesKey.first, inicioVerExpedientesKey.second)
        set(value) = preferences.edit {
            it.putBoolean(inicioVerExpedientesKey.first, value)
        }

    var _inicioVerNoticias: Boolean
        get() = preferences.getBoolean(inicioVerNoticiasKey.first, inicioVerNoticiasKey.second)
        set(value) = preferences.edit {
            it.putBoolean(inicioVerNoticiasKey.first, value)
        }

    var _miembroConsejo: Boolean
        get() = preferences.getBoolean(miembroConsejoKey.first, miembroConsejoKey.second)
        set(value) = preferences.edit {
            it.putBoolean(miembroConsejoKey.first, value)
        }

    var _scanUnidades: Boolean
        get() = preferences.getBoolean(scanUnidadesKey.first, scanUnidadesKey.second)
        set(value) = preferences.edit {
            it.putBoolean(scanUnidadesKey.first, value)
        }

    var _verMenuContacto: Boolean
        get() = preferences.getBoolean(verMenuContactoKey.first, verMenuContactoKey.second)
        set(value) = preferences.edit {
            it.putBoolean(verMenuContactoKey.first, value)
        }

    var _verMenuControlAccesos: Boolean
        get() = preferences.getBoolean(verMenuControlAccesosKey.first, verMenuControlAccesosKey.second)
        set(value) = preferences.edit {
            it.putBoolean(verMenuControlAccesosKey.first, value)
        }

    var _verMenuControl: Boolean
        get() = preferences.getBoolean(verMenuControlKey.first, verMenuControlKey.second)
        set(value) = preferences.edit {
            it.putBoolean(verMenuControlKey.first, value)
        }

    var _verMenuActivos: Boolean
        get() = preferences.getBoolean(verMenuActivosKey.first, verMenuActivosKey.second)
        set(value) = preferences.edit {
            it.putBoolean(verMenuActivosKey.first, value)
        }

    var _verMenuTickets: Boolean
        get() = preferences.getBoolean(verMenuTicketsKey.first, verMenuTicketsKey.second)
        set(value) = preferences.edit {
            it.putBoolean(verMenuTicketsKey.first, value)
        }

    var _esPremium: Boolean
        get() = preferences.getBoolean(esPremiumKey.first, esPremiumKey.second)
        set(value) = preferences.edit {
            it.putBoolean(esPremiumKey.first, value)
        }

    var _verPublicaciones: Boolean
        get() = preferences.getBoolean(verPublicacionesKey.first, verPublicacionesKey.second)
        set(value) = preferences.edit {
            it.putBoolean(verPublicacionesKey.first, value)
        }

    var _crearQr: Boolean
        get() = preferences.getBoolean(crearQrKey.first, crearQrKey.second)
        set(value) = preferences.edit {
            it.putBoolean(crearQrKey.first, value)
        }

    var _verMenuTransacciones: Boolean
        get() = preferences.getBoolean(verMenuTransaccionesKey.first, verMenuTransaccionesKey.second)
        set(value) = preferences.edit {
            it.putBoolean(verMenuTransaccionesKey.first, value)
        }

    /**
     * _verMenuPagos and _manejarPagos are stored under separate keys with nothing linking them, so
     * setting one leaves the other unchanged; the same holds for the transacciones pair.
     */
    var _verMenuPagos: Boolean
        get() = preferences.getBoolean(verMenuPagosKey.first, verMenuPagosKey.second)
        set(value) = preferences.edit {
            it.putBoolean(verMenuPagosKey.first, value)
        }

    var _manejarTransacciones: Boolean
        get() = preferences.getBoolean(manejarTransaccionesKey.first, manejarTransaccionesKey.second)
        set(value) = preferences.edit {
            it.putBoolean(manejarTransaccionesKey.first, value)
        }

    /**
     * Like every setter here, this one opens its own editor and calls apply, so setting several
     * flags in a row makes several separate writes rather than one batch.
     */
    var _manejarPagos: Boolean
        get() = preferences.getBoolean(manejarPagosKey.first, manejarPagosKey.second)
        set(value) = preferences.edit {
            it.putBoolean(manejarPagosKey.first, value)
        }
}
