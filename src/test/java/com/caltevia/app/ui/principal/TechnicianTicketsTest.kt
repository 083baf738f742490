/*
 * Covers the technicians' ticket list in the main hub. ticketsAs signs in, waits for the tickets
 * permission, discards any activities already started, then opens the technicians' tab. After
 * that, each nextStartedActivity read belongs to the test's own taps. openOptions taps a row and
 * returns its options dialog, from which the tests chat, edit, attend and delete a ticket. Other
 * tests create tickets through three step screens, apply saved filters, search through paged
 * results, and check that an administrator meets the txtOne dialog only on the technicians' tab.
 * Pausing and resuming the returned controller is how the list is made to load again.
 */
package com.caltevia.app.ui.principal

import android.content.Intent
import com.caltevia.app.tap
import com.caltevia.app.row
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caltevia.app.Backend
import com.caltevia.app.R
import com.caltevia.app.ui.main_activity.MainActivity
import com.caltevia.app.ui.principal.activos.detalle.ActivoDetalleActivity
import com.caltevia.app.ui.principal.tickets.tecnicos.chat.ChatTecnicosActivity
import com.caltevia.app.ui.principal.tickets.tecnicos.editar.EditTicketTecnicoActivity
import com.caltevia.app.ui.principal.tickets.tecnicos.nuevo.TicketTecnicoV2_stepOneActivity
import com.caltevia.app.ui.principal.tickets.tecnicos.nuevo.TicketTecnicoV2_stepThreeActivity
import com.caltevia.app.ui.principal.tickets.tecnicos.nuevo.TicketTecnicoV2_stepTwoActivity
import com.caltevia.app.utils.TecnicoFilterPreferences
import com.caltevia.app.utils.UserPermissionsPreferences
import com.caltevia.app.choose
import com.caltevia.app.pickPhotos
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class TechnicianTicketsTest {

    @get:Rule
    val backend = Backend()

    /**
     * Signs in and opens the technicians' tab, returning the controller so tests can pause and
     * resume the hub.
     */
    private fun ticketsAs(user: String, password: String): ActivityController<MainActivity> {
        backend.signIn(user, password)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The bottom menu item is selected only after the flag allowing the tickets menu is set.
        waitUntil { UserPermissionsPreferences._verMenuTickets }
        // nextStartedActivity removes an intent each time it is read, so this empty loop drains
        // every start made while loading.
        while (shadowOf(main.get()).nextStartedActivity != null) Unit
        main.get().findViewById<BottomNavigationView>(R.id.main_bottom_navigation_view).selectedItemId = R.id.nav_bottom_tecnicos
        technicians(main.get())
        return main
    }

    /** The hub's technicians' tab, tapped when the hub has a tab before it. */
    private fun technicians(main: MainActivity) {
        // The tabs are looked up again on each call, because the view is not present until the tab
        // content loads.
        val tabs = { main.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabs) }
        waitUntil { tabs()?.isShown == true && tabs().tabCount > 0 }
        // The TabLayout's first child holds the tab views; child 1 is the second tab, which is the
        // technicians' tab when there are two or more.
        if (tabs().tabCount > 1) (tabs().getChildAt(0) as android.view.ViewGroup).getChildAt(1).tap()
    }

    private fun list(main: MainActivity) = main.findViewById<RecyclerView>(R.id.tvTecnicos)

    /** The technicians' page, whose views share ids with the contact page. */
    private fun page(main: MainActivity) = list(main).parent.parent as View

    /**
     * Opens the first ticket's options dialog and returns its decor view, so the options can be
     * found by id.
     */
    private fun openOptions(main: MainActivity): View {
        list(main).row(0).findViewById<View>(R.id.card).tap()
        return ShadowDialog.getLatestDialog().window!!.decorView
    }

    @Test
    fun aTechnicianChatsUpdatesAttendsAndDeletesATicket() {
        val controller = ticketsAs("tech@pinos.example", "tech123")
        val main = controller.get()
        // The seeded data gives this technician exactly one ticket.
        waitUntil { main.findViewById<RecyclerView>(R.id.tvTecnicos).adapter?.itemCount == 1 }

        openOptions(main).findViewById<View>(R.id.btnChat).tap()
        // The chat screen is built from the intent that the option tap queued on main.
        val chat = Robolectric.buildActivity(ChatTecnicosActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        chat.findViewById<TextView>(R.id.txtMessage).text = "Voy en camino"
        chat.findViewById<View>(R.id.bt_send).tap()
        // One row in the chat list means the sent message is shown.
        waitUntil { chat.findViewById<RecyclerView>(R.id.mRecyclerView).adapter?.itemCount == 1 }

        // A ticket without photos can't be marked attended.
        openOptions(main).findViewById<View>(R.id.btnCheck).tap()
        // Without photos, the attend option leaves atendido at 0 on the server.
        assertEquals(0, backend.server.find("tickets", 1)!!.get("atendido").asInt)

        openOptions(main).findViewById<View>(R.id.btnEditTicket).tap()
        val edit = Robolectric.buildActivity(EditTicketTecnicoActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        edit.findViewById<TextView>(R.id.txtDetalle_two).text = "Se cambió el cable de tracción"
        // Three photos are picked at once through the edit screen's image options.
        pickPhotos(edit, R.id.btnOpenImageOptions, count = 3)
        // The three photos show side by side.
        waitUntil { edit.findViewById<RecyclerView>(R.id.rvSelectedImages).childCount == 3 }
        shadowOf(edit).clickMenuItem(R.id.action_save)
        waitUntil { edit.isFinishing }
        // Saving must store all three photos and the new detail text on ticket 1.
        assertEquals(3, backend.server.find("tickets", 1)!!.getAsJsonArray("archivos").size())
        assertEquals("Se cambió el cable de tracción", backend.server.find("tickets", 1)!!.get("mensaje_2").asString)

        // Back on the list the ticket is reloaded with its photo, so it can now be attended.
        controller.pause().resume()
        waitUntil { (list(main).adapter?.itemCount ?: 0) == 1 && list(main).findViewHolderForAdapterPosition(0) != null }
        openOptions(main).findViewById<View>(R.id.btnCheck).tap()
        // With a photo now stored, attending sets atendido to 1.
        waitUntil { backend.server.find("tickets", 1)!!.get("atendido").asInt == 1 }

        // The list may rebind after attending, so the row holder is awaited again before opening
        // the options.
        waitUntil { list(main).findViewHolderForAdapterPosition(0) != null }
        openOptions(main).findViewById<View>(R.id.btnTrash).tap()
        // Deletion needs confirmation in a second dialog, after which the list and the tickets
        // table are both empty.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnAccept).tap()
        waitUntil { list(main).adapter!!.itemCount == 0 }
        assertTrue(backend.server.rows("tickets").isEmpty())
    }

    @Test
    fun aTechnicianCreatesATicketInThreeStepsAndSeesItListed() {
        val controller = ticketsAs("tech@pinos.example", "tech123")
        val main = controller.get()
        waitUntil { main.findViewById<RecyclerView>(R.id.tvTecnicos).adapter?.itemCount == 1 }
        main.findViewById<View>(R.id.btnNuevoTicketTecnico).tap()
        val one = Robolectric.buildActivity(TicketTecnicoV2_stepOneActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        one.findViewById<RecyclerView>(R.id.rvRubros)
            .row(1).tap()
        one.findViewById<View>(R.id.btnNext).tap()
        val two = Robolectric.buildActivity(TicketTecnicoV2_stepTwoActivity::class.java, shadowOf(one).nextStartedActivity).setup().get()
        choose(two.findViewById(R.id.btn_asociar_unidad))
        two.findViewById<View>(R.id.btnNext).tap()
        val three = Robolectric.buildActivity(TicketTecnicoV2_stepThreeActivity::class.java, shadowOf(two).nextStartedActivity).setup().get()
        pickPhotos(three, R.id.btn_foto_ticket)
        three.findViewById<TextView>(R.id.txtDescripcion).text = "Fuga en la cisterna"
        // Finishing step three creates the ticket; the created row's receiver is user 6 and it has
        // one photo.
        three.findViewById<View>(R.id.btnTicketTerminado).tap()
        waitUntil { three.isFinishing }
        val created = backend.server.rows("tickets").last()
        assertEquals(6, created.get("usuario_receptor_id").asInt)
        assertEquals("intendencia", created.get("rubro").asString)
        assertEquals(1, created.getAsJsonArray("archivos").size())

        controller.pause().resume()
        // The list reloads to two tickets after the resume, with the new one in row 0.
        waitUntil { main.findViewById<RecyclerView>(R.id.tvTecnicos).adapter?.itemCount == 2 }
        // The new ticket shows its schedule, and no asset since it has none.
        val row = list(main).row(0)
        // The row shows the scheduled date and time joined by one space.
        assertEquals(created.get("fecha_programada").asString + " " + created.get("horario_programado").asString,
            row.findViewById<TextView>(R.id.txtFechaEnvio).text.toString())
        // A ticket with no asset leaves the assets text empty.
        assertEquals("", row.findViewById<TextView>(R.id.txtActivos).text.toString())
    }

    @Test
    fun aTicketStartedFromAnAssetKeepsItsAsset() {
        ticketsAs("tech@pinos.example", "tech123")
        // The asset screen gets activo_id as the int 2 and must be loaded before its quick action
        // has a click listener.
        val asset = Robolectric.buildActivity(ActivoDetalleActivity::class.java, Intent().putExtra("activo_id", 2)).setup().get()
        waitUntil { shadowOf(asset.findViewById<View>(R.id.fabAccionRapida)).onClickListener != null }
        asset.findViewById<View>(R.id.fabAccionRapida).tap()
        val one = Robolectric.buildActivity(TicketTecnicoV2_stepOneActivity::class.java, shadowOf(asset).nextStartedActivity).setup().get()
        one.findViewById<RecyclerView>(R.id.rvRubros)
            .row(0).tap()
        one.findViewById<View>(R.id.btnNext).tap()
        val two = Robolectric.buildActivity(TicketTecnicoV2_stepTwoActivity::class.java, shadowOf(one).nextStartedActivity).setup().get()
        choose(two.findViewById(R.id.btn_asociar_unidad))
        two.findViewById<View>(R.id.btnNext).tap()
        // The asset is carried through both steps and reaches step three as the string "2".
        assertEquals("2", shadowOf(two).nextStartedActivity.getStringExtra("activo_id"))
    }

    @Test
    fun filtersAreSavedAndNarrowTheListAndAdministratorsMeetThePremiumPrompt() {
        val main = ticketsAs("tech@pinos.example", "tech123").get()
        waitUntil { main.findViewById<RecyclerView>(R.id.tvTecnicos).adapter?.itemCount == 1 }
        // Sets exactly the given boxes among the three and clears the others, then runs the
        // search.
        fun filter(vararg boxes: Int) {
            page(main).findViewById<View>(R.id.btnFilter).tap()
            val dialog = ShadowDialog.getLatestDialog()
            for (box in listOf(R.id.chkAlta, R.id.chkMedia, R.id.chkStatusPendiente)) dialog.findViewById<CheckBox>(box).isChecked = box in boxes
            dialog.findViewById<View>(R.id.btnSearch).tap()
        }
        filter(R.id.chkAlta)
        // High priority alone matches no ticket, so the no-data layout shows, and the choice is
        // saved to preferences.
        waitUntil { page(main).findViewById<View>(R.id.layoutNoData).visibility == View.VISIBLE }
        assertTrue(TecnicoFilterPreferences.prioridadAlta)
        filter(R.id.chkMedia, R.id.chkStatusPendiente)
        // Medium priority with pending status brings back the one seeded ticket.
        waitUntil { main.findViewById<RecyclerView>(R.id.tvTecnicos).adapter?.itemCount == 1 }

        // A search keeps to its matches on the pages that scrolling loads.
        val seeded = backend.server.find("tickets", 1)!!
        // Twenty-five copies of ticket 1, with no id and a numbered message, give the search more
        // matches than one page holds.
        repeat(25) { n -> backend.server.insert("tickets", seeded.deepCopy().apply { remove("id"); addProperty("mensaje", "Lámpara fundida $n") }) }
        val search = page(main).findViewById<android.widget.EditText>(R.id.search)
        search.setText("Lámpara")
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        // The first page holds 20 of the 25 matches.
        waitUntil { list(main).adapter!!.itemCount == 20 }
        // The list scrolls until the next page loads, and that page must hold only the remaining
        // five matches.
        waitUntil { list(main).scrollBy(0, list(main).height * 5); list(main).adapter!!.itemCount > 20 }
        assertEquals(25, list(main).adapter!!.itemCount)

        // The administrator meets the premium prompt on the technicians' page alone.
        backend.signIn("admin@pinos.example", "admin123")
        val admin = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { UserPermissionsPreferences._verMenuContacto }
        admin.findViewById<BottomNavigationView>(R.id.main_bottom_navigation_view).selectedItemId = R.id.nav_bottom_tecnicos
        waitUntil { admin.findViewById<RecyclerView>(R.id.rvUsuarios)?.adapter?.itemCount ?: 0 > 0 }
        // The contact tab, shown first, must not have raised the txtOne dialog.
        assertTrue(ShadowDialog.getShownDialogs().none { it.findViewById<View>(R.id.txtOne) != null })
        technicians(admin)
        waitUntil { ShadowDialog.getShownDialogs().any { it.findViewById<View>(R.id.txtOne) != null } }
    }
}
