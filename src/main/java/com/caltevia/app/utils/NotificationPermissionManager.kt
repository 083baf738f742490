/*
 * On Android 13 (TIRAMISU) and later, asks through the activity for POST_NOTIFICATIONS unless it
 * is already granted; on earlier versions the call does nothing. The answer comes back in the
 * activity's onRequestPermissionsResult under REQUEST_CODE 103.
 */
package com.caltevia.app.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/** Asks for the notification permission where the system requires it (Android 13 and later). */
class NotificationPermissionManager(private val activity: AppCompatActivity, private val context: Context) {

    fun requestNotificationPermissionIfNeeded() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.POST_NOTIFICATIONS), REQUEST_CODE)
        }
    }

    private companion object {
        const val REQUEST_CODE = 103
    }
}
