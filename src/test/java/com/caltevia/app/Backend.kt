package com.caltevia.app

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ListView
import java.io.File
import java.time.Duration
import com.caltevia.app.network.requests.LoginRequest
import com.caltevia.app.network.responses.ApiResponse
import com.caltevia.app.network.responses.LoginResponse
import com.caltevia.app.ui.login.Interface
import com.caltevia.app.ui.login.LoginPresenter
import com.caltevia.app.utils.AppPreferences
import com.makeramen.roundedimageview.RoundedDrawable
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.StandInBackend

/** Runs the stand-in backend for one test, with the app pointed at it. */
class Backend : ExternalResource() {
    lateinit var server: StandInBackend

    override fun before() {
        // FileProvider keeps the roots it resolved in a static cache; each test has its own data
        // directory, so the cache is emptied as a fresh app process would have it.
        androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as HashMap<*, *>).clear() }
        server = StandInBackend()
        server.start()
    }

    override fun after() = server.stop()

    /** Signs in through the app's own login flow, as the login screen does, and marks the session. */
    fun signIn(user: String, password: String) {
        var done = false
        LoginPresenter(object : Interface.View {
            override fun showLoginLoading() = Unit
            override fun hideLoginLoading() = Unit
            override fun onLoginSuccess(data: LoginResponse) { done = true }
            override fun onLoginError(data: String) = error(data)
            override fun showRestoreLoading() = Unit
            override fun hideRestoreLoading() = Unit
            override fun onResetPasswordSuccess(data: ApiResponse) = Unit
            override fun onResetPasswordError(data: String) = Unit
        }).login(LoginRequest(user, password))
        waitUntil { done }
        AppPreferences.logged = true
    }
}

/** Runs the main looper until the condition holds, as network answers arrive. */
fun waitUntil(timeoutMs: Long = 5000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (condition()) return
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(10)
    }
}

/** The next screen the activity starts, once it is [screen]. */
fun nextStarted(a: Activity, screen: Class<*>): Intent {
    waitUntil { shadowOf(a).peekNextStartedActivity()?.component?.className == screen.name }
    return shadowOf(a).nextStartedActivity
}

/** Taps the view as a person would: only one that is shown, enabled and has a size on the screen. */
fun View.tap(): Boolean {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    check(isShown && isEnabled && width > 0 && height > 0) { "${resources.getResourceEntryName(id.takeIf { it > 0 } ?: android.R.id.content)} can't be tapped: shown $isShown, enabled $isEnabled, ${width}x$height" }
    return performClick()
}

/** Taps a button that ignores a tap within a second of the last, once that second has passed. */
fun safeClick(v: View) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    v.tap()
}

/** The list's row at the position, scrolled into view as a person would, once the list has laid it out. */
fun androidx.recyclerview.widget.RecyclerView.row(position: Int): View {
    scrollToPosition(position)
    waitUntil { findViewHolderForAdapterPosition(position) != null }
    return findViewHolderForAdapterPosition(position)!!.itemView
}

/** Waits until the view shows a picture the server sent, not the preview_image placeholder it shows until then and on an error. */
fun ImageView.waitForPicture() {
    val placeholder = (context.getDrawable(R.drawable.preview_image) as BitmapDrawable).bitmap
    fun shown() = when (val d = drawable) { is BitmapDrawable -> d.bitmap; is RoundedDrawable -> d.sourceBitmap; else -> null }
    waitUntil { shown().let { it != null && it !== placeholder } }
}

/** The first view of the type in the tree. */
fun <T : View> findIn(v: View, type: Class<T>): T? = if (type.isInstance(v)) type.cast(v)
    else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { findIn(g.getChildAt(it), type) } }

/** Picks the first entry of the list dialog the field opens, once it opens (some lists load first). */
fun choose(field: View) {
    val before = ShadowDialog.getShownDialogs().size
    waitUntil { safeClick(field); ShadowDialog.getShownDialogs().size > before }
    findIn(ShadowDialog.getLatestDialog().window!!.decorView, ListView::class.java)!!.performItemClick(null, 0, 0)
}

/** Picks photos from the gallery through the button's picture dialog: one comes back as data, several as clip data. */
fun pickPhotos(a: Activity, button: Int, count: Int = 1) {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE)
    choose(a.findViewById(button))
    val files = (1..count).map { n -> Uri.fromFile(File(a.cacheDir, "foto$n.png").apply {
        outputStream().use { Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }) }
    val result = if (count == 1) Intent().setData(files[0])
        else Intent().apply { clipData = ClipData.newRawUri("", files[0]).apply { files.drop(1).forEach { addItem(ClipData.Item(it)) } } }
    shadowOf(a).receiveResult(shadowOf(a).nextStartedActivity, Activity.RESULT_OK, result)
}
