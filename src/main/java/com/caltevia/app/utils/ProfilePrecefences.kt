/*
 * Stores a profile name, a selected property id and name, profile data and a users-to-login string
 * in the private SharedPreferences file "caltevia", and exposes each of them as a read-write
 * property on a singleton. init must run before any property is read or written, because every
 * accessor goes through the lateinit preferences field and would throw otherwise. Each setter
 * writes a single key through the local edit helper.
 */
package com.caltevia.app.utils

import android.content.Context
import android.content.SharedPreferences

object ProfilePrecefences {

    private lateinit var preferences: SharedPreferences
    private const val NAME = "caltevia"
    private const val MODE = Context.MODE_PRIVATE
    /**
     * Each Pair holds a key and the default returned when the key is absent, so an unset name
     * reads as an empty string and an unset id reads as 0.
     */
    private val PROFILE_NAME = Pair("profile_name", "")
    private val PROPIEDAD_SELECCIONADA_ID = Pair("propiedad_seleccionada_id", 0)
    private val PROPIEDAD_SELECCIONADA_NAME = Pair("propiedad_seleccionada_name", "")
    private val PROFILE_DATA = Pair("profile_data", "")
    private val USERS_TO_LOGIN = Pair("users_to_login", "")

    fun init(context: Context) {
        preferences = context.getSharedPreferences(NAME, MODE)
    }

    /**
     * Commits with apply, so the change is visible in memory at once and reaches disk later, and a
     * failed disk write is not reported to the caller.
     */
    private inline fun SharedPreferences.edit(operation: (SharedPreferences.Editor) -> Unit) {
        val editor = this.edit()
        operation(editor)
        editor.apply()
    }

    /**
     * The !! holds because a non-null default is passed, so getString returns that default rather
     * than null when the key is missing.
     */
    var profile_name: String
        get() = preferences.getString(PROFILE_NAME.first, PROFILE_NAME.second)!!
        set(value) {
            preferences.edit {
                it.putString(PROFILE_NAME.first, value)
            }
        }

    var propiedad_seleccionada_id: Int
        get() = preferences.getInt(PROPIEDAD_SELECCIONADA_ID.first, PROPIEDAD_SELECCIONADA_ID.second)
        set(value) {
            preferences.edit {
                it.putInt(PROPIEDAD_SELECCIONADA_ID.first, value)
            }
        }

    var propiedad_seleccionada_name: String
        get() = preferences.getString(PROPIEDAD_SELECCIONADA_NAME.first, PROPIEDAD_SELECCIONADA_NAME.second)!!
        set(value) {
            preferences.edit {
                it.putString(PROPIEDAD_SELECCIONADA_NAME.first, value)
            }
        }

    var profile_data: String
        get() = preferences.getString(PROFILE_DATA.first, PROFILE_DATA.second)!!
        set(value) {
            preferences.edit {
                it.putString(PROFILE_DATA.first, value)
            }
        }

    var users_to_login: String
        get() = preferences.getString(USERS_TO_LOGIN.first, USERS_TO_LOGIN.second)!!
        set(value) {
            preferences.edit {
                it.putString(USERS_TO_LOGIN.first, value)
            }
        }
}
