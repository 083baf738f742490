// Stand-in for NotificationBanner (not served): shows a layout over the activity in a popup.
package com.shasin.notificationbanner

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

class Banner(private val rootView: View, private val activity: Activity) {
    private var layout = 0
    private var fillScreen = false
    private var popup: PopupWindow? = null
    private val showing = Runnable {
        if (activity.isFinishing || rootView.windowToken == null) return@Runnable
        val size = if (fillScreen) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
        popup = PopupWindow(LayoutInflater.from(activity).inflate(layout, null), size, size).also {
            it.showAtLocation(rootView, Gravity.TOP, 0, 0)
        }
    }

    fun setAsDropDown(dropDown: Boolean) = Unit

    fun setFillScreen(fill: Boolean) {
        fillScreen = fill
    }

    fun setLayout(layout: Int) {
        this.layout = layout
    }

    fun show() {
        rootView.post(showing)
    }

    fun dismissBanner() {
        rootView.removeCallbacks(showing)
        popup?.dismiss()
        popup = null
    }
}
