/*
 * Startup hook for the whole process: onCreate first lets the framework finish its own setup, then
 * passes the application Context, which lives as long as the process, to four preference
 * singletons, one init call each.
 */
package com.caltevia.app

import android.app.Application
import com.caltevia.app.utils.AppPreferences
import com.caltevia.app.utils.ProfilePrecefences
import com.caltevia.app.utils.TecnicoFilterPreferences
import com.caltevia.app.utils.UserPermissionsPreferences

/** Opens the app's preference stores before any screen reads them. */
class CalteviaApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        AppPreferences.init(this)
        ProfilePrecefences.init(this)
        UserPermissionsPreferences.init(this)
        TecnicoFilterPreferences.init(this)
    }
}
