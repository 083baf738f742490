/*
 * Robolectric tests for tickets that residents address to staff, kept in the backend's contactos
 * table. ticketsAs signs a user in, opens MainActivity's technicians tab and returns the activity
 * together with that tab's list. Because it signs in again on each call, one test can switch
 * between users while keeping the backend's state. attendAndOpen attends the first listed ticket
 * and opens its detail. The tests check each effect through backend.server.find or rows.
 */
package com.caltevia.app.ui.principal

import com.caltevia.app.tap
import com.caltevia.app.pickPhotos
import com.caltevia.app.utils.Constants
import com.caltevia.app.row
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caltevia.app.Backend
import com.caltevia.app.R
import com.caltevia.app.ui.main_activity.MainActivity
import com.caltevia.app.ui.principal.tickets.usuarios.chat.ChatUsuarioActivity
import com.caltevia.app.ui.principal.tickets.usuarios.detalle.DetalleTicketUsuarioActivity
import com.caltevia.app.ui.principal.tickets.usuarios.nuevo.NuevoTicketUsuarioCopyActivity
import com.caltevia.app.utils.UserPermissionsPreferences
import com.caltevia.app.choose
import com.caltevia.app.waitUntil
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ContactTicketsTest {

    @get:Rule
    val backend = Backend()

    private fun ticketsAs(user: String, password: String): Pair<MainActivity, RecyclerView> {
        backend.signIn(user, password)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Waits until MainActivity has loaded either of the two permissions that show the ticket
        // or contact menus.
        waitUntil { UserPermissionsPreferences._verMenuTickets || UserPermissionsPreferences._verMenuContacto }
        // Throws away every intent MainActivity started while opening, so that later
        // nextStartedActivity calls return only what the test's own taps start.
        while (shadowOf(main).nextStartedActivity != null) Unit
        main.findViewById<BottomNavigationView>(R.id.main_bottom_navigation_view).selectedItemId = R.id.nav_bottom_tecnicos
        val list = { main.findViewById<RecyclerView>(R.id.rvUsuarios) }
        // The list is looked up again on each poll because the tab's view is built after the
        // selection; a missing list or adapter counts as empty.
        waitUntil { list()?.adapter?.itemCount ?: 0 > 0 }
        return main to list()
    }

    @Test
    fun aResidentCreatesATicketForATechnicianAndSeesItListed() {
        val (main, list) = ticketsAs("owner@pinos.example", "owner123")
        // The owner starts with one ticket, shown with priority Alta.
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals("Alta", list.row(0).findViewById<TextView>(R.id.txtPrioridad).text)
        main.findViewById<View>(R.id.btnNuevoTicketUsuario).tap()
        // The form is built from the exact intent the new-ticket button started, so it gets
        // whatever extras that button passes.
        val form = Robolectric.buildActivity(NuevoTicketUsuarioCopyActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // The shared-ticket switch is a premium option: the prompt shows as the screen opens.
        assertTrue(ShadowDialog.getShownDialogs().any { it.findViewById<View>(R.id.txtOne) != null })
        // choose picks an entry for the property field; the technician is picked the same way
        // below.
        choose(form.findViewById(R.id.txtPropiedad))
        // The category and priority come preselected.
        choose(form.findViewById(R.id.txtTecnico))
        form.findViewById<TextView>(R.id.txtMensaje).text = "La puerta del estacionamiento no cierra"
        pickPhotos(form, R.id.btnOpenImageOptions)
        shadowOf(form).clickMenuItem(R.id.action_save)
        // The new ticket is the second row in contactos; the first already existed.
        waitUntil { backend.server.rows("contactos").size == 2 }
        val created = backend.server.rows("contactos").last()
        // Choosing the technician fills in both the receiver's id (6) and the receiver's name.
        assertEquals(6, created.get("usuario_receptor_id").asInt)
        assertEquals("Teresa Vega", created.get("usuario_receptor_nombre").asString)
        assertEquals("Mantenimiento", created.get("rubro").asString)
        assertEquals("Alta", created.get("prioridad").asString)
        // The resident's photo is served where the ticket's screens look for it.
        val photo = java.net.URL(Constants.fotosContacto() + created.get("img_evidencia").asString).openConnection() as java.net.HttpURLConnection
        assertEquals(200, photo.responseCode)
    }

    /** Attends the first ticket of the list, confirmed, until the flag is set; then opens its detail. */
    private fun attendAndOpen(main: MainActivity, list: RecyclerView, flag: String): DetalleTicketUsuarioActivity {
        // The attend button asks for confirmation, and only the accept button sends the change.
        list.row(0).findViewById<View>(R.id.btnAttend).tap()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnAccept).tap()
        // Ticket 1 is the one listed first; the flag flips to 1 on the server once the attend call
        // completes.
        waitUntil { backend.server.find("contactos", 1)!!.get(flag).asInt == 1 }
        // The list redraws after attending, so the tap waits until the row's card is showing
        // again.
        waitUntil { list.row(0).findViewById<View>(R.id.card).isShown }
        list.row(0).findViewById<View>(R.id.card).tap()
        return Robolectric.buildActivity(DetalleTicketUsuarioActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
    }

    @Test
    fun anAdministratorAttendsATicketAddsEvidenceAndChats() {
        val (main, list) = ticketsAs("admin@pinos.example", "admin123")
        val detail = attendAndOpen(main, list, "atendido")
        // Attending records the current day, shown in ISO form (yyyy-MM-dd) as the administrator's
        // date.
        assertEquals(java.time.LocalDate.now().toString(), detail.findViewById<TextView>(R.id.txtFechaAdmin).text.toString())
        pickPhotos(detail, R.id.imgAdmin)
        shadowOf(detail).clickMenuItem(R.id.action_save)
        // The administrator's photo lands in the slot the detail shows as the administrator's.
        waitUntil { backend.server.find("contactos", 1)!!.get("img_evidencia_3").asString.isNotEmpty() }
        // The second evidence slot stays empty, so the photo did not go into the other slot.
        assertEquals("", backend.server.find("contactos", 1)!!.get("img_evidencia_2").asString)

        // The conversation button sits on the same list row and opens the ticket's chat.
        list.row(0).findViewById<View>(R.id.btnConversation).tap()
        val chat = Robolectric.buildActivity(ChatUsuarioActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        chat.findViewById<TextView>(R.id.txtMessage).text = "Vamos mañana a revisarlo"
        chat.findViewById<View>(R.id.bt_send).tap()
        waitUntil { backend.server.rows("mensajes_contacto").size == 1 }

        // The resident answers, and a reopened chat lists both sides.
        val (owner, ownerList) = ticketsAs("owner@pinos.example", "owner123")
        ownerList.row(0).findViewById<View>(R.id.btnConversation).tap()
        val reply = Robolectric.buildActivity(ChatUsuarioActivity::class.java, shadowOf(owner).nextStartedActivity).setup().get()
        reply.findViewById<TextView>(R.id.txtMessage).text = "Gracias, aquí estaré"
        reply.findViewById<View>(R.id.bt_send).tap()
        waitUntil { backend.server.rows("mensajes_contacto").size == 2 }
        // A new chat screen started with the same intent must load both the administrator's and
        // the resident's messages from the server.
        val reopened = Robolectric.buildActivity(ChatUsuarioActivity::class.java, reply.intent).setup().get()
        waitUntil { reopened.findViewById<RecyclerView>(R.id.mRecyclerView).adapter?.itemCount ?: 0 >= 2 }

        // The technician attends it too, and the detail shows the technician's date.
        val (tech, techList) = ticketsAs("tech@pinos.example", "tech123")
        // The technician has a separate flag, atendido_tecnico, and the detail shows the date in
        // the technician's field.
        val attended = attendAndOpen(tech, techList, "atendido_tecnico")
        assertEquals(java.time.LocalDate.now().toString(), attended.findViewById<TextView>(R.id.txtFechaTecnico).text.toString())
    }
}
