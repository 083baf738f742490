package com.caltevia.app.ui

import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import androidx.viewpager.widget.ViewPager
import com.caltevia.app.Backend
import com.caltevia.app.R
import com.caltevia.app.ui.animated_intro.IntroActivity
import com.caltevia.app.ui.app_presentation.TutorialPagerActivity
import com.caltevia.app.ui.login.LoginActivity
import com.caltevia.app.ui.main_activity.MainActivity
import com.caltevia.app.utils.AppPreferences
import com.caltevia.app.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @get:Rule
    val backend = Backend()

    @Test
    fun theTutorialLeadsToTheIntroAndTheIntroToLogin() {
        val tutorial = Robolectric.buildActivity(TutorialPagerActivity::class.java).setup().get()
        val pager = tutorial.findViewById<ViewPager>(R.id.pager)
        assertEquals(9, pager.adapter!!.count)
        pager.currentItem = 8
        waitUntil { tutorial.findViewById<TextView>(R.id.btnAccept) != null }
        tutorial.findViewById<TextView>(R.id.btnAccept).performClick()
        val intro = shadowOf(tutorial).nextStartedActivity
        assertEquals(IntroActivity::class.java.name, intro.component!!.className)
        assertTrue(AppPreferences.tutorial)

        val introActivity = Robolectric.buildActivity(IntroActivity::class.java, intro).setup().get()
        // Robolectric does not pass the window's visibility on to the animation's drawable; a
        // device does, and the animation then plays.
        val animation = introActivity.findViewById<LottieAnimationView>(R.id.loadingAnimation)
        waitUntil { animation.drawable != null }
        animation.drawable.setVisible(true, false)
        waitUntil { shadowOf(introActivity).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, shadowOf(introActivity).nextStartedActivity.component!!.className)
    }

    @Test
    fun logInWithASeededOwnerAndReachMainWithTheDrawerAndTheBottomBar() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<TextView>(R.id.txtUsuario).text = "owner@pinos.example"
        login.findViewById<TextView>(R.id.txtPassword).text = "owner123"
        login.findViewById<android.view.View>(R.id.btnAccess).performClick()
        waitUntil { shadowOf(login).peekNextStartedActivity() != null }
        val next = shadowOf(login).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(AppPreferences.logged)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        waitUntil { main.findViewById<android.view.View>(R.id.nav_host_fragment) != null }
        assertTrue(main.findViewById<android.view.View>(R.id.main_bottom_navigation_view).isShown)
    }

    @Test
    fun aLoggedUserGoesStraightToMain() {
        AppPreferences.logged = true
        val tutorial = Robolectric.buildActivity(TutorialPagerActivity::class.java).setup().get()
        assertEquals(MainActivity::class.java.name, shadowOf(tutorial).nextStartedActivity.component!!.className)
    }
}
