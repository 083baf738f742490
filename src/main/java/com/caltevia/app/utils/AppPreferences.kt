package com.caltevia.app.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * init must run before any property is read or written, or the lateinit preferences field throws.
 */
object AppPreferences {

    private const val NAME = "caltevia"
    private const val MODE = Context.MODE_PRIVATE
    private lateinit var preferences: SharedPreferences



    // list of app specific preferences
    private val COOKIE_REST = Pair("cookie", null)
    private val IS_LOGGED = Pair("logged", false)
    private val COUNTRY_SELECTED = Pair("country", "")
    private val INTRO_VISTO = Pair("intro_visto", false)
    private val LANG = Pair("lang", "")
    private val API_TOKEN = Pair("api_token", "")


    /**
     * SharedPreferences extension function, to listen the edit() and apply() fun calls
     * on every SharedPreferences operation.
     */
    private inline fun SharedPreferences.edit(operation: (SharedPreferences.Editor) -> Unit) {
        val editor = edit()
        operation(editor)
        editor.apply()
    }

    // SharedPreferences variables
    var cookie: String
        // custom getter to get a preference of a desired type, with a predefined default value
        get() = preferences.getString(COOKIE_REST.first, COOKIE_REST.second) ?: ""
        // custom setter to save a preference back to preferences file
        set(value) = preferences.edit {
            it.putString(COOKIE_REST.first, value)
        }

    var logged: Boolean
        // custom getter to get a preference of a desired type, with a predefined default value
        get() = preferences.getBoolean(IS_LOGGED.first, IS_LOGGED.second)
        // custom setter to save a preference back to preferences file
        set(value) = preferences.edit {
            it.putBoolean(IS_LOGGED.first, value)
        }

    var country: String
        // custom getter to get a preference of a desired type, with a predefined default value
        get() = preferences.getString(COUNTRY_SELECTED.first, COUNTRY_SELECTED.second)!!
        // custom setter to save a preference back to preferences file
        set(value) = preferences.edit {
            it.putString(COUNTRY_SELECTED.first, value)
        }


    var tutorial: Boolean
        // custom getter to get a preference of a desired type, with a predefined default value
        get() = preferences.getBoolean(INTRO_VISTO.first, INTRO_VISTO.second)
        // custom setter to save a preference back to preferences file
        set(value) = preferences.edit {
            it.putBoolean(INTRO_VISTO.first, value)
        }

    var lang: String
        // custom getter to get a preference of a desired type, with a predefined default value
        get() = preferences.getString(LANG.first, LANG.second)!!
        // custom setter to save a preference back to preferences file
        set(value) = preferences.edit {
            it.putString(LANG.first, value)
        }

    var api_token: String?
        // custom getter to get a preference of a desired type, with a predefined default value
        get() = preferences.getString(API_TOKEN.first, API_TOKEN.second)!!
        // custom setter to save a preference back to preferences file
        set(value) = preferences.edit {
            it.putString(API_TOKEN.first, value)
        }



    /**
     * Opens the private "caltevia" preferences file that all the properties above use.
     */
    fun init(context: Context) {
        preferences = context.getSharedPreferences(
            NAME,
            MODE
        )
    }
}
