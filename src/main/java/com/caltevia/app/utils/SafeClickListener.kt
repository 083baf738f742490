/*
 * Drops clicks that arrive within the interval of the last accepted click.
 */
package com.caltevia.app.utils

import android.os.SystemClock
import android.view.View

class SafeClickListener (
    private var defaultInterval: Long = 1000,
    private val onSafeClick: View.OnClickListener
) : View.OnClickListener {
    private var lastTimeClicked: Long = 0
    override fun onClick(v: View) {
        // Dropped clicks keep lastTimeClicked: accepted at 5000 ms, 5600 is dropped, 6100 passes.
        if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval) {
            return
        }
        lastTimeClicked = SystemClock.elapsedRealtime()
        onSafeClick.onClick(v)
    }
}
