/*
 * Exercises the side menu and the entry points that lead to the main screen. These are profile
 * editing, property switching, drawer lists, notification intents, push messages, the auditor's
 * user switch, the scanner and deep links. Most tests sign in through the backend rule and build
 * the screen under test. They then either tap through it or hand it the intent another screen or
 * the system would send, checking what gets started, shown or written on the server. mainAs waits
 * for permissions and drains the startup redirects, so later checks on started activities see only
 * their own starts.
 */
package com.caltevia.app.ui.menu_lateral

import android.app.Activity
import com.caltevia.app.tap
import com.caltevia.app.row
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import com.caltevia.app.ui.menu_lateral.idiomas.IdiomasActivity
import com.caltevia.app.ui.menu_lateral.multi_scanner.MultiScannerActivity
import com.caltevia.app.ui.principal.expedientes.contratos.ContratosActivity
import com.caltevia.app.utils.Utils
import com.caltevia.app.utils.deeplink.DeepLinkHandlerActivity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caltevia.app.Backend
import com.caltevia.app.R
import com.caltevia.app.network.firebase.MyFirebaseMessagingService
import com.caltevia.app.ui.main_activity.MainActivity
import com.caltevia.app.ui.menu_lateral.perfil.PerfilActivity
import com.caltevia.app.utils.ProfilePrecefences
import com.caltevia.app.utils.UserPermissionsPreferences
import com.caltevia.app.waitUntil
import com.caltevia.app.nextStarted
import com.caltevia.app.models.Tickets
import com.caltevia.app.ui.principal.tickets.tecnicos.editar.EditTicketTecnicoActivity
import com.caltevia.app.ui.principal.tickets.usuarios.detalle.DetalleTicketUsuarioActivity
import android.view.MotionEvent
import com.google.android.material.navigation.NavigationView
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SideMenuTest {

    @get:Rule
    val backend = Backend()

    private fun mainAs(user: String, password: String): MainActivity {
        backend.signIn(user, password)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Every user here may see access control, so the flag tells that the permissions arrived.
        waitUntil { backend.server.rows("mobile_info").isNotEmpty() && UserPermissionsPreferences._verMenuControlAccesos }
        // Drains every start queued during startup, such as role redirects.
        while (shadowOf(main).nextStartedActivity != null) Unit
        return main
    }

    /**
     * Several drawer items fill the same rvNotifications list, so one helper fires the item by id
     * and waits until that list has a row.
     */
    private fun openDrawerItem(main: MainActivity, id: Int): RecyclerView {
        main.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(id, 0)
        // The elvis binds tighter than the comparison, so a missing list or adapter counts as zero
        // rows and the wait goes on.
        waitUntil { main.findViewById<RecyclerView>(R.id.rvNotifications)?.adapter?.itemCount ?: 0 > 0 }
        return main.findViewById<RecyclerView>(R.id.rvNotifications)
    }

    @Test
    fun editOwnProfile() {
        backend.signIn("owner@pinos.example", "owner123")
        val perfil = Robolectric.buildActivity(PerfilActivity::class.java).setup().get()
        // Only the given name is edited; the wait below expects the stored profile name to be that
        // name followed by the surname the account already had.
        perfil.findViewById<TextView>(R.id.txtNombre).text = "Olga María"
        perfil.findViewById<TextView>(R.id.txtNacimiento).text = "1980-01-02"
        perfil.findViewById<View>(R.id.btnSave).tap()
        waitUntil { ProfilePrecefences.profile_name == "Olga María Núñez" }
        // The birth date reaches user 3's server row in the same form it was typed.
        assertEquals("1980-01-02", backend.server.user(3)!!.get("fecha_nacimiento").asString)

        // A touch on the word over the photo reaches the photo, which offers the gallery and the camera.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE)
        val camera = perfil.findViewById<View>(R.id.cameraBtn)
        // The touch goes to the decor view at the camera button's centre in window coordinates, so
        // Android's hit testing picks the receiving view as it would for a finger.
        val at = IntArray(2).also { camera.getLocationInWindow(it) }
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) perfil.window.decorView
            .dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + camera.width / 2f, at[1] + camera.height / 2f, 0))
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
    }

    @Test
    fun switchTheSelectedProperty() {
        val main = mainAs("admin@pinos.example", "admin123")
        val list = openDrawerItem(main, R.id.nav_propiedades)
        // Row 1 is the second property; picking it restarts the main screen and stores property 2
        // as selected.
        list.row(1).tap()
        waitUntil { shadowOf(main).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertEquals(2, ProfilePrecefences.propiedad_seleccionada_id)
        assertEquals("Torre Norte", ProfilePrecefences.propiedad_seleccionada_name)
    }

    @Test
    fun lastConnectionIsBehindThePremiumPromptAndListsThePropertysUsers() {
        val main = mainAs("admin@pinos.example", "admin123")
        val list = openDrawerItem(main, R.id.nav_last_connection)
        assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(R.id.txtOne) != null)
        // The prompt shows on top, but the list still loads all nine users of the property.
        assertEquals(9, list.adapter!!.itemCount)
    }

    @Test
    fun notificationsListMarkReadAndOpenTheNoticeTheyPointTo() {
        val main = mainAs("owner@pinos.example", "owner123")
        val list = openDrawerItem(main, R.id.nav_notifications)
        // For the owner, the notifications list also comes with the prompt dialog.
        assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(R.id.txtOne) != null)
        list.row(0).tap()
        val open = shadowOf(main).nextStartedActivity
        // Tapping the first notification starts an intent whose type extra names a notice.
        assertEquals("noticia", open.getStringExtra("type"))

        // The intent from the tap is fed to a fresh main screen, which marks notification 1 as
        // read on the server and shows the notice's detail dialog.
        val again = Robolectric.buildActivity(MainActivity::class.java, open).setup().get()
        waitUntil { backend.server.find("notificaciones", 1)!!.get("leido").asInt == 1 }
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.txtDetalle)?.text?.contains("elevadores") == true }
    }

    @Test
    fun aTechnicianTicketNotificationOpensTheTicket() {
        backend.signIn("tech@pinos.example", "tech123")
        // These are the extras a notification tap carries: type names the kind of item and element
        // holds its id as text.
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent()
            .putExtra("type", "ticket_tecnico").putExtra("element", "1")).setup().get()
        val open = nextStarted(main, EditTicketTecnicoActivity::class.java)
        // The technician's ticket editor receives ticket 1 as a parcelable.
        assertEquals(1, open.getParcelableExtra<Tickets>("item")!!.id)
    }

    @Test
    fun contactTicketAndAccessNotificationsOpenTheirItemAndThoseOfDeletedItemsOpenNothing() {
        backend.signIn("tech@pinos.example", "tech123")
        // Each call builds a new main screen from a notification intent with the given type and
        // item id.
        fun open(type: String, id: String) = Robolectric.buildActivity(MainActivity::class.java,
            Intent().putExtra("type", type).putExtra("element", id)).setup().get()
        // Null when no dialog is shown or the latest one has no ticket title.
        fun title() = ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.txtTitleTicket)?.text?.toString()
        nextStarted(open("ticket_usuario", "1"), DetalleTicketUsuarioActivity::class.java)
        // An attended user ticket shows a dialog rather than starting a screen.
        open("ticket_usuario_atendido", "1")
        waitUntil { title() == "Ticket atendido por el Administrador" }
        // An access's notification tells what was logged last for it.
        for (kind in listOf("Entrada", "Salida")) {
            // Each pass of the loop adds a newer log, and the title must follow it: after the
            // Salida row it reads Acceso ( salida ).
            backend.server.insert("logs_accesos", JsonObject().apply {
                addProperty("control_acceso_id", 1); addProperty("tipo_log", kind); addProperty("usuario_id", 5); addProperty("fecha_registro", "2026-12-17 10:00:00")
            })
            open("acceso_movimiento", "1")
            waitUntil { title() == "Acceso ( ${kind.lowercase()} )" }
        }

        // One for an item that no longer exists opens nothing, and the app goes on.
        val shown = ShadowDialog.getShownDialogs().size
        for (type in listOf("ticket_tecnico", "noticia", "ticket_usuario", "ticket_usuario_atendido", "acceso_movimiento")) {
            val gone = open(type, "99")
            // Each missing item must make the short wait fail with its timeout message, meaning no
            // start and no new dialog occurred within it.
            assertEquals("timed out", runCatching { waitUntil(1000) {
                shadowOf(gone).peekNextStartedActivity()?.component != null || ShadowDialog.getShownDialogs().size > shown } }.exceptionOrNull()?.message)
        }
    }

    @Test
    fun aPushMessageIsShownAndItsTapOpensMainWithTheItem() {
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        // The message carries the same type and element keys as the notification intents above.
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("title", "Nuevo aviso"); putString("body", "Mantenimiento")
            putString("type", "noticia"); putString("element", "1"); putString("notification_id", "1")
        }))
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The service posts exactly one system notification.
        val shown = shadowOf(manager).allNotifications.single()
        // The notification's content intent opens the main screen and passes on the item's type
        // and id unchanged.
        val tap = shadowOf(shown.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, tap.component!!.className)
        assertEquals("noticia", tap.getStringExtra("type"))
        assertEquals("1", tap.getStringExtra("element"))
    }

    @Test
    fun theAuditorPicksAUserAndActsAsThem() {
        val main = mainAs("auditor@pinos.example", "audit123")
        // For the auditor, the main screen shows a user picker dialog right after startup.
        val users = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rvUsers)
        waitUntil { users.adapter?.itemCount ?: 0 > 0 }
        // Row 2 of the picker is user 3; the longer wait leaves the switch time to finish.
        users.row(2).tap()
        waitUntil(8000) { shadowOf(main).peekNextStartedActivity() != null }
        val next = shadowOf(main).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertEquals(3, Utils.getDataUser().id)
        // The stored user is now the picked one, flagged as a fake login.
        assertTrue(Utils.getDataUser().fakeLogin)

        // The main screen refreshes the profile on resume, and the session stays the auditor's.
        ProfilePrecefences.profile_name = ""
        // The restart intent builds the main screen again, now acting as the picked user.
        val acting = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        waitUntil { ProfilePrecefences.profile_name.isNotEmpty() }
        assertEquals(3, Utils.getDataUser().id)
        assertTrue(Utils.getDataUser().fakeLogin)
        // The drawer's "Usuarios" switches to another user.
        acting.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_admin_users, 0)
        waitUntil { acting.findViewById<RecyclerView>(R.id.rvUsers) != null }
        // Drains the starts made so far, so the next wait sees only the one from the new pick.
        while (shadowOf(acting).nextStartedActivity != null) Unit
        acting.findViewById<RecyclerView>(R.id.rvUsers).row(3).tap()
        waitUntil(8000) { shadowOf(acting).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name }
        // Row 3 of the drawer's list switches to user 4.
        assertEquals(4, Utils.getDataUser().id)
    }

    @Test
    fun theScannerReturnsTheCodeAndAUnitCodeShowsTheUnit() {
        val scanner = Robolectric.buildActivity(MultiScannerActivity::class.java).setup().get()
        // The scanner asks another activity for a scan at once; that result is answered here by
        // hand.
        val scan = shadowOf(scanner).nextStartedActivityForResult
        shadowOf(scanner).receiveResult(scan.intent, Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", "https://app.example/u?unit_id=201"))
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).resultCode)
        // The scanner hands the scanned text back as scann_value with RESULT_OK.
        val value = shadowOf(scanner).resultIntent.getStringExtra("scann_value")

        // Behind the premium prompt: the main screen gets the scanned value.
        val main = mainAs("admin@pinos.example", "admin123")
        // The value reaches the main screen as the result of request code 1, as the test passes
        // it.
        shadowOf(main).callOnActivityResult(1, Activity.RESULT_OK, Intent().putExtra("scann_value", value))
        // The name is the sign that the unit dialog has been filled from the unit in the scanned
        // link.
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.txtDptoName)?.text == "Nombre: B-201" }
        val unit = ShadowDialog.getLatestDialog()
        assertEquals("Cuota mensual: $1,800.00", unit.findViewById<TextView>(R.id.txtDptoMonto).text)
        assertEquals("Tipo: Penthouse", unit.findViewById<TextView>(R.id.txtDptoTipo).text)
    }

    @Test
    fun countriesAreListedAndALinkToAUnitOpensItsStatement() {
        val countries = Robolectric.buildActivity(IdiomasActivity::class.java).setup().get()
        // The country list is filled directly by setup, with no wait.
        assertTrue(countries.findViewById<RecyclerView>(R.id.rvPaises).adapter!!.itemCount > 0)

        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.app-backend.example/?departamento_id=101"))
        // The link is resolved through the package manager, so this checks that the manifest
        // routes it to the deep-link handler.
        val handler = RuntimeEnvironment.getApplication().packageManager.resolveActivity(link, 0)!!.activityInfo.name
        assertEquals(DeepLinkHandlerActivity::class.java.name, handler)
        val deepLink = Robolectric.buildActivity(DeepLinkHandlerActivity::class.java, link).setup().get()
        val contratos = shadowOf(deepLink).nextStartedActivity
        assertEquals(ContratosActivity::class.java.name, contratos.component!!.className)
        // The handler parses the unit id from the query into an int extra.
        assertEquals(101, contratos.getIntExtra("departamento_id", 0))
        // A link with no unit's number opens the statement with the app's error.
        backend.signIn("owner@pinos.example", "owner123")
        val broken = Robolectric.buildActivity(DeepLinkHandlerActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("https://www.app-backend.example/?departamento_id=abc"))).setup().get()
        // The statement screen is built from the intent the handler started for the broken link.
        Robolectric.buildActivity(ContratosActivity::class.java, shadowOf(broken).nextStartedActivity).setup()
        waitUntil { ShadowToast.getTextOfLatestToast() == "Ocurrio un error inesperado, contacte a soporte" }
    }
}
