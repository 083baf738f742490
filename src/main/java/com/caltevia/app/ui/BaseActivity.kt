/*
 * Gives the app's screens a shared base: on creation it keeps the root content view, keeps the
 * window fitting the system bars and paints a gradient background. It also offers helpers for a
 * progress overlay, toasts and the toolbar. Subclasses must call super.onCreate before using view,
 * and must inflate a layout that contains a Toolbar with the toolbar id before calling either
 * toolbar helper.
 */
package com.caltevia.app.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.WindowCompat
import com.caltevia.app.R
import com.caltevia.app.utils.CustomProgressView

abstract class BaseActivity : AppCompatActivity() {

    /**
     * Null until onCreate runs, and showProgressAnim force-unwraps it, so calling that earlier
     * throws.
     */
    var view: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content container is the parent that a subclass's later setContentView fills, so
        // this reference still points at the screen's root afterwards.
        view = findViewById<View>(android.R.id.content)
        WindowCompat.setDecorFitsSystemWindows(window, true)
        backGroundColor()
    }

    /**
     * Treats the toolbar's Up arrow as a back press, returning to the previous screen rather than
     * to a declared parent activity.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    open fun showProgressAnim() {
        CustomProgressView.showProgress(view!!, this)
    }

    open fun hideProgressAnim() {
        CustomProgressView.hideProgress()
    }

    fun backGroundColor() {
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.setBackgroundDrawableResource(R.drawable.bg_gradient)
    }

    /**
     * Declared as a member extension, so it can be called only inside BaseActivity subclasses,
     * with any Context as the receiver.
     */
    fun Context.toast(text: CharSequence, duration: Int = Toast.LENGTH_SHORT) {
        Toast.makeText(this, text, duration).show()
    }

    fun enableToolbar() {
        // This is an unchecked cast: it throws if the layout has no R.id.toolbar or if that view
        // is not a Toolbar.
        val toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setHomeAsUpIndicator(
                ResourcesCompat.getDrawable(resources, R.drawable.ic_baseline_arrow_back_24, theme)
            )
            // Clearing the title leaves only the back arrow on the bar.
            title = null
        }
    }

    /**
     * Registers the same toolbar again but hides the Up and home icons; the title is left as it
     * was.
     */
    fun disableBackButton() {
        val toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(false)
            setDisplayShowHomeEnabled(false)
        }
    }
}
