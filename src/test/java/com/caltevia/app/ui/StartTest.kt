/*
 * Tests the start of the app under Robolectric, with a fresh backend for each test from the
 * Backend rule. They cover the tutorial leading to the intro and on to login, signing in, a
 * rejected password, signing up with an invitation code, and skipping straight to main when
 * already logged in. Each test builds activities itself, starts each next one from the intent the
 * previous one started, and presses views with tap, which fails unless the view is shown, enabled
 * and has a size. Waits go through waitUntil, which runs the main looper in 50 ms steps for up to
 * 5 seconds.
 */
package com.caltevia.app.ui

import com.caltevia.app.tap
import android.widget.RadioButton
import android.widget.TextView
import com.caltevia.app.ui.pairing_code.PairingCodeActivity
import com.caltevia.app.ui.pairing_user.PairingUserActivity
import org.junit.Assert.assertFalse
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.airbnb.lottie.LottieAnimationView
import androidx.viewpager.widget.ViewPager
import com.caltevia.app.Backend
import com.caltevia.app.R
import com.caltevia.app.pickPhotos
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
        // Nine pages means index 8, used next, is the last.
        assertEquals(9, pager.adapter!!.count)
        pager.currentItem = 8
        waitUntil { tutorial.findViewById<TextView>(R.id.btnAccept) != null }
        // Accepting the tutorial must record it in AppPreferences.tutorial, checked below.
        tutorial.findViewById<TextView>(R.id.btnAccept).tap()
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
        login.findViewById<android.view.View>(R.id.btnAccess).tap()
        // Login answers arrive over the network, so the test waits for the next started activity
        // instead of reading it right away.
        waitUntil { shadowOf(login).peekNextStartedActivity() != null }
        val next = shadowOf(login).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(AppPreferences.logged)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        waitUntil { main.findViewById<android.view.View>(R.id.nav_host_fragment) != null }
        assertTrue(main.findViewById<android.view.View>(R.id.main_bottom_navigation_view).isShown)
    }

    @Test
    fun aWrongPasswordShowsTheServersMessage() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<TextView>(R.id.txtUsuario).text = "owner@pinos.example"
        login.findViewById<TextView>(R.id.txtPassword).text = "wrong"
        login.findViewById<android.view.View>(R.id.btnAccess).tap()
        // The toast text is the one the server sent, and the session must stay logged out.
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Usuario o contraseña incorrectos", ShadowToast.getTextOfLatestToast())
        assertFalse(AppPreferences.logged)
    }

    @Test
    fun registerWithAnInvitationCodeAndEnterMain() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<android.view.View>(R.id.btnVerificationCode).tap()
        val codeScreen = Robolectric.buildActivity(PairingCodeActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        codeScreen.findViewById<TextView>(R.id.txtCode).text = "PINOS-2024"
        codeScreen.findViewById<android.view.View>(R.id.btnAccess).tap()
        waitUntil { shadowOf(codeScreen).peekNextStartedActivity() != null }
        val form = Robolectric.buildActivity(PairingUserActivity::class.java, shadowOf(codeScreen).nextStartedActivity).setup().get()

        form.findViewById<TextView>(R.id.txtNombre).text = "Nora"
        form.findViewById<TextView>(R.id.txtPaterno).text = "Díaz"
        form.findViewById<RadioButton>(R.id.radioButton2).tap()
        form.findViewById<RadioButton>(R.id.profileButton).tap()
        form.findViewById<android.view.View>(R.id.btnSave).tap()
        // Validation happens before any request, so the toast is read without waiting.
        assertEquals("La fecha de nacimiento es obligatoria", ShadowToast.getTextOfLatestToast())
        form.findViewById<android.view.View>(R.id.containerFechanacimiento).tap()
        (ShadowDialog.getLatestDialog() as android.app.DatePickerDialog).apply { updateDate(1990, 4, 4) }
            .getButton(android.content.DialogInterface.BUTTON_POSITIVE).tap()
        waitUntil { form.findViewById<TextView>(R.id.txtFechaNacimiento).text.toString() == "1990-05-04" }
        form.findViewById<TextView>(R.id.txtEmail).text = "nora@pinos.example"
        form.findViewById<TextView>(R.id.txtPassword).text = "nora1234"
        form.findViewById<TextView>(R.id.txtPassword_2).text = "nora1234"
        // pickPhotos grants camera and storage permission, picks the dialog's first entry and
        // returns one generated 20x20 PNG as the result.
        pickPhotos(form, R.id.cameraBtn)
        form.findViewById<android.view.View>(R.id.btnSave).tap()

        waitUntil { shadowOf(form).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(form).nextStartedActivity.component!!.className)
        assertTrue(AppPreferences.logged)
        // The newest user row the server stored must carry the profile id and gender chosen on the
        // form.
        assertEquals(4, backend.server.rows("usuarios").last().get("perfil_id").asInt)
        assertEquals(0, backend.server.rows("usuarios").last().get("gender").asInt)
        assertEquals("nora1234", backend.server.rows("usuarios").last().get("password").asString)
    }

    @Test
    fun aLoggedUserGoesStraightToMain() {
        // Set before the tutorial is built, this makes it start MainActivity at once, so the
        // intent is there right after setup with no wait.
        AppPreferences.logged = true
        val tutorial = Robolectric.buildActivity(TutorialPagerActivity::class.java).setup().get()
        assertEquals(MainActivity::class.java.name, shadowOf(tutorial).nextStartedActivity.component!!.className)
    }
}
