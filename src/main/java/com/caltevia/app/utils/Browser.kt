/*
 * Opens a URL in a Custom Tab with the page title shown and sharing off. If launching the tab
 * throws, it falls back to the system ACTION_VIEW handler.
 */
package com.caltevia.app.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.browser.customtabs.CustomTabsIntent

fun openInAppBrowserWithFallback(context: Context, url: String) {
    try {
        Log.v("Browser", "Opening URL in Custom Tabs: $url")
        val customTabsIntent = CustomTabsIntent.Builder()
            .setShowTitle(true)
            .setShareState(CustomTabsIntent.SHARE_STATE_OFF)
            .build()
        customTabsIntent.launchUrl(context, Uri.parse(url))
    } catch (_: Exception) {
        // Fallback to system browser
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // Any exception from building or launching the tab routes here, not only a missing
        // browser.
        context.startActivity(intent)
    }
}
