package com.caltevia.app.utils

import android.app.Activity
import android.view.View
import com.caltevia.app.R
import com.shasin.notificationbanner.Banner

object CustomProgressView {

    /**
     * This holds only the most recent banner. A second showProgress dismisses the earlier banner
     * and replaces it.
     */
    private var banner: Banner? = null
    private fun show(view: View, activity: Activity?) {
        // A null activity is ignored, and any earlier banner stays referenced.
        if (activity != null) {
            hide()
            banner = Banner(view, activity)
            banner?.setAsDropDown(false)
            banner?.setFillScreen(true)
            banner?.setLayout(R.layout.custom_progress)
            banner?.show()
        }
    }

    private fun hide() {
        banner?.dismissBanner()
    }

    fun showProgress(view: View, activity: Activity?) {
        show(
            view, activity
        )
    }

    fun hideProgress() {
        hide()
    }

}
