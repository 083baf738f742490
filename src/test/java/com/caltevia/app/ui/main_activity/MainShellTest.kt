/*
 * Checks the main screen as different roles see it. Each test signs in through the backend rule,
 * builds MainActivity, waits for its startup, then reads menus, taps views and collects the
 * activities the screen asked to start. The started helper empties Robolectric's queue of started
 * intents, so each call returns only what was launched since the previous call. Tests call it
 * before acting to clear out the redirect done at startup. Parts driven by permissions fill in
 * after the startup request, hence the waits on permission flags before asserting.
 */
package com.caltevia.app.ui.main_activity

import android.view.View
import com.caltevia.app.tap
import com.caltevia.app.row
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.caltevia.app.ui.commons.ImageViewActivity
import com.caltevia.app.ui.menu_lateral.acerca_de.AcercaDeActivity
import com.caltevia.app.ui.principal.eventos.eventos_calendar.EventosActivity
import org.robolectric.shadows.ShadowToast
import com.caltevia.app.Backend
import com.caltevia.app.R
import com.caltevia.app.ui.login.LoginActivity
import com.caltevia.app.ui.principal.control_accesos.guardia.PanelGuardiaActivity
import com.caltevia.app.ui.principal.control_accesos.principal.ControlAccesosActivity
import com.caltevia.app.ui.principal.publications.PublicationsActivity
import com.caltevia.app.utils.AppPreferences
import com.caltevia.app.utils.UserPermissionsPreferences
import com.caltevia.app.waitUntil
import com.caltevia.app.nextStarted
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MainShellTest {

    @get:Rule
    val backend = Backend()

    /**
     * Returns only once the server holds a mobile_info row, a row the screen's startup writes, so
     * tests begin after that startup call.
     */
    private fun mainAs(user: String, password: String): MainActivity {
        backend.signIn(user, password)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { backend.server.rows("mobile_info").isNotEmpty() }
        return main
    }

    /**
     * Opens without animation and waits until the drawer counts as visible, so views inside it can
     * be tapped.
     */
    private fun openDrawer(main: MainActivity) = main.findViewById<androidx.drawerlayout.widget.DrawerLayout>(R.id.drawer_layout).run {
        openDrawer(androidx.core.view.GravityCompat.START, false)
        waitUntil { isDrawerVisible(androidx.core.view.GravityCompat.START) }
    }

    private fun started(activity: MainActivity): List<String> {
        val names = mutableListOf<String>()
        // Pops started intents until the queue is empty; the elvis returns the collected class
        // names on the first null, the loop's only exit.
        while (true) names.add(shadowOf(activity).nextStartedActivity?.component?.className ?: return names)
    }

    @Test
    fun anOwnerSeesTheBottomBarByPermissionAndIsSentToTheWallOnce() {
        val main = mainAs("owner@pinos.example", "owner123")
        val bottom = main.findViewById<BottomNavigationView>(R.id.main_bottom_navigation_view)
        // The bar's items show only once permissions arrive, so the wait is on item 1 and item 2
        // is then checked directly.
        waitUntil { bottom.menu.getItem(1).isVisible }
        assertTrue(bottom.menu.getItem(2).isVisible)
        val drawer = main.findViewById<NavigationView>(R.id.nav_view)
        assertFalse(drawer.menu.findItem(R.id.nav_propiedades).isVisible)
        assertFalse(drawer.menu.findItem(R.id.nav_admin_users).isVisible)
        assertFalse(UserPermissionsPreferences._esPremium)
        // Exactly one start in total: the wall, launched once.
        assertEquals(listOf(PublicationsActivity::class.java.name), started(main))
    }

    @Test
    fun rolesAreRedirectedToTheirScreens() {
        val guard = mainAs("guard@pinos.example", "guard123")
        // Membership rather than equality, since only the role's own screen must be among the
        // starts.
        assertTrue(PanelGuardiaActivity::class.java.name in started(guard))
        val gate = mainAs("gate@pinos.example", "gate123")
        assertTrue(ControlAccesosActivity::class.java.name in started(gate))
        val admin = mainAs("admin@pinos.example", "admin123")
        val drawer = admin.findViewById<NavigationView>(R.id.nav_view)
        // Of these users, only the administrator gets the properties and last-connection items in
        // the drawer.
        assertTrue(drawer.menu.findItem(R.id.nav_propiedades).isVisible)
        assertTrue(drawer.menu.findItem(R.id.nav_last_connection).isVisible)
    }

    @Test
    fun loggingOutEndsTheSessionAndReturnsToLogin() {
        val main = mainAs("tenant@pinos.example", "tenant123")
        // Residents are sent to the wall once their permissions arrive.
        nextStarted(main, PublicationsActivity::class.java)
        // Clears any remaining starts so the final assert sees only the one caused by logging out.
        started(main)
        openDrawer(main)
        main.findViewById<View>(R.id.btnCloseApp).tap()
        // Logging out goes through a confirmation dialog, and its accept button ends the session.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialogAcceptBtn).tap()
        assertFalse(AppPreferences.logged)
        assertEquals(listOf(LoginActivity::class.java.name), started(main))
    }

    @Test
    fun thePersonalQrShowsTheCodeAndTheDoorsAndATapOpensOne() {
        val main = mainAs("owner@pinos.example", "owner123")
        waitUntil { UserPermissionsPreferences._crearQr }
        started(main)
        shadowOf(main).clickMenuItem(R.id.action_key)
        // The key menu item shows a dialog, found by its door list among all shown dialogs rather
        // than taken as the latest.
        waitUntil { ShadowDialog.getShownDialogs().any { it.findViewById<View>(R.id.devicesContainer) != null } }
        val dialog = ShadowDialog.getShownDialogs().first { it.findViewById<View>(R.id.devicesContainer) != null }
        dialog.findViewById<View>(R.id.containerRight).tap()
        val doors = dialog.findViewById<RecyclerView>(R.id.devicesContainer)
        // After the tap on the right side, the dialog must list three doors and show a drawn QR
        // image before a door is pressed.
        waitUntil { doors.adapter?.itemCount == 3 && dialog.findViewById<ImageView>(R.id.imgQr).drawable != null }
        doors.row(0).findViewById<View>(R.id.deviceButton).tap()
        waitUntil { ShadowToast.getTextOfLatestToast() == "Dispositivo abierto correctamente" }
        // The press records exactly one opening on the server, for door 1.
        assertEquals(1, backend.server.rows("aperturas").single().get("dispositivo_id").asInt)
    }

    @Test
    fun homeTilesOpenTheirScreensByPermissionAndTheDrawerLeadsToAboutAndThePremiumPrompt() {
        val main = mainAs("owner@pinos.example", "owner123")
        waitUntil { UserPermissionsPreferences._inicioVerCalendario }
        started(main)
        main.findViewById<View>(R.id.btnEventos).tap()
        assertEquals(listOf(EventosActivity::class.java.name), started(main))
        main.findViewById<View>(R.id.btnActivos).tap()
        // For this owner the assets tile starts nothing and shows a prompt dialog instead,
        // recognised by its accept button.
        assertTrue(started(main).isEmpty())
        assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnAccept) != null)

        openDrawer(main)
        main.findViewById<View>(R.id.btnAbout).tap()
        assertEquals(listOf(AcercaDeActivity::class.java.name), started(main))
        main.findViewById<NavigationView>(R.id.nav_view).getHeaderView(0).findViewById<View>(R.id.imgProfile).tap()
        val image = shadowOf(main).nextStartedActivity
        assertEquals(ImageViewActivity::class.java.name, image.component!!.className)
        // The profile picture opens the image viewer with a URL on the backend's base address
        // under fotos_big/.
        assertTrue(image.getStringExtra("image_url")!!.startsWith(backend.server.baseUrl + "fotos_big/"))

        val admin = mainAs("admin@pinos.example", "admin123")
        waitUntil { UserPermissionsPreferences._scanUnidades }
        started(admin)
        openDrawer(admin)
        admin.findViewById<View>(R.id.btnScan).tap()
        // The scan item starts nothing for the administrator either; the dialog holding txtOne
        // shows in its place.
        assertTrue(started(admin).isEmpty())
        assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(R.id.txtOne) != null)
    }
}
