/*
 * Walks the launcher flow in a single Robolectric run: tutorial, intro, login, then main, with a
 * PNG of each screen saved under target/screens. Each screen is built from the intent the one
 * before it started, and every wait runs the main looper through waitUntil while network answers
 * arrive.
 */
package com.caltevia.app

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.airbnb.lottie.LottieAnimationView
import com.caltevia.app.ui.animated_intro.IntroActivity
import com.caltevia.app.ui.app_presentation.TutorialPagerActivity
import com.caltevia.app.ui.login.LoginActivity
import com.caltevia.app.ui.main_activity.MainActivity
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The app's start, run by the README's start command (not part of the test run): the launcher
 * under Robolectric against the stand-in backend, going on from screen to screen as a person
 * would, with a PNG of each screen in target/screens.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "+w411dp-h891dp-xhdpi")
class AppStart {

    @get:Rule
    val backend = Backend()

    private fun save(activity: Activity, name: String) {
        // waitUntil never sees true here, so after about 300 ms of running the looper it throws
        // "timed out"; runCatching swallows that, which leaves a settling pause before the
        // capture.
        runCatching { waitUntil(300) { false } }
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // The path is relative to the working directory, and parent folders are created first.
        val file = File("target/screens/$name.png").apply { parentFile!!.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: ${file.path}")
    }

    @Test
    fun start() {
        val tutorial = Robolectric.buildActivity(TutorialPagerActivity::class.java).setup().get()
        save(tutorial, "1-tutorial")
        // Index 8 is the ninth and last page, where the accept button is shown.
        tutorial.findViewById<ViewPager>(R.id.pager).currentItem = 8
        waitUntil { tutorial.findViewById<TextView>(R.id.btnAccept) != null }
        save(tutorial, "2-tutorial-last-page")
        tutorial.findViewById<TextView>(R.id.btnAccept).performClick()

        // nextStartedActivity takes the intent off the queue, unlike peekNextStartedActivity, so
        // each intent is used only once.
        val intro = Robolectric.buildActivity(IntroActivity::class.java, shadowOf(tutorial).nextStartedActivity).setup().get()
        val animation = intro.findViewById<LottieAnimationView>(R.id.loadingAnimation)
        waitUntil { animation.drawable != null }
        save(intro, "3-intro")
        // The animation is made visible by hand so that it plays and the intro can move on to
        // login.
        animation.drawable.setVisible(true, false)
        waitUntil { shadowOf(intro).peekNextStartedActivity() != null }

        val login = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(intro).nextStartedActivity).setup().get()
        login.findViewById<TextView>(R.id.txtUsuario).text = "owner@pinos.example"
        login.findViewById<TextView>(R.id.txtPassword).text = "owner123"
        save(login, "4-login")
        login.findViewById<android.view.View>(R.id.btnAccess).performClick()
        waitUntil { shadowOf(login).peekNextStartedActivity() != null }

        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        // The main screen is captured only once the backend has stored a row in mobile_info.
        waitUntil { backend.server.rows("mobile_info").isNotEmpty() }
        save(main, "5-main")
    }
}
