package com.caltevia.app.ui.main_activity

import android.view.View
import com.caltevia.app.Backend
import com.caltevia.app.R
import com.caltevia.app.ui.login.LoginActivity
import com.caltevia.app.ui.principal.control_accesos.guardia.PanelGuardiaActivity
import com.caltevia.app.ui.principal.control_accesos.principal.ControlAccesosActivity
import com.caltevia.app.ui.principal.publications.PublicationsActivity
import com.caltevia.app.utils.AppPreferences
import com.caltevia.app.utils.UserPermissionsPreferences
import com.caltevia.app.waitUntil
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

    private fun mainAs(user: String, password: String): MainActivity {
        backend.signIn(user, password)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { backend.server.rows("mobile_info").isNotEmpty() }
        return main
    }

    private fun started(activity: MainActivity): List<String> {
        val names = mutableListOf<String>()
        while (true) names.add(shadowOf(activity).nextStartedActivity?.component?.className ?: return names)
    }

    @Test
    fun anOwnerSeesTheBottomBarByPermissionAndIsSentToTheWallOnce() {
        val main = mainAs("owner@pinos.example", "owner123")
        val bottom = main.findViewById<BottomNavigationView>(R.id.main_bottom_navigation_view)
        assertTrue(bottom.menu.getItem(1).isVisible)
        assertTrue(bottom.menu.getItem(2).isVisible)
        val drawer = main.findViewById<NavigationView>(R.id.nav_view)
        assertFalse(drawer.menu.findItem(R.id.nav_propiedades).isVisible)
        assertFalse(drawer.menu.findItem(R.id.nav_admin_users).isVisible)
        assertFalse(UserPermissionsPreferences._esPremium)
        assertEquals(listOf(PublicationsActivity::class.java.name), started(main))
    }

    @Test
    fun rolesAreRedirectedToTheirScreens() {
        val guard = mainAs("guard@pinos.example", "guard123")
        assertTrue(PanelGuardiaActivity::class.java.name in started(guard))
        val gate = mainAs("gate@pinos.example", "gate123")
        assertTrue(ControlAccesosActivity::class.java.name in started(gate))
        val admin = mainAs("admin@pinos.example", "admin123")
        val drawer = admin.findViewById<NavigationView>(R.id.nav_view)
        assertTrue(drawer.menu.findItem(R.id.nav_propiedades).isVisible)
        assertTrue(drawer.menu.findItem(R.id.nav_last_connection).isVisible)
    }

    @Test
    fun loggingOutEndsTheSessionAndReturnsToLogin() {
        val main = mainAs("tenant@pinos.example", "tenant123")
        started(main)
        main.findViewById<View>(R.id.btnCloseApp).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialogAcceptBtn).performClick()
        assertFalse(AppPreferences.logged)
        assertEquals(listOf(LoginActivity::class.java.name), started(main))
    }
}
