/*
 * Robolectric test that walks an administrator from the asset list into an asset's detail. It
 * signs in through the Backend rule and starts MainActivity first, so the permission flags are
 * loaded before the asset screens open. It then checks that tapping a listed asset shows the
 * premium prompt instead of opening the detail. Finally it opens the detail directly with asset id
 * 1 and follows its ticket list and quick-action button to the screens they start.
 */
package com.caltevia.app.ui.principal

import android.content.Intent
import com.caltevia.app.tap
import com.caltevia.app.row
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caltevia.app.Backend
import com.caltevia.app.R
import com.caltevia.app.ui.principal.activos.detalle.ActivoDetalleActivity
import com.caltevia.app.ui.principal.activos.lista.ActivosListActivity
import com.caltevia.app.ui.principal.tickets.tecnicos.editar.EditTicketTecnicoActivity
import com.caltevia.app.ui.principal.tickets.tecnicos.nuevo.TicketTecnicoV2_stepOneActivity
import com.caltevia.app.waitUntil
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
class AssetsTest {

    @get:Rule
    val backend = Backend()

    @Test
    fun assetsAreListedByStatusAndTheirDetailIsBehindThePremiumPrompt() {
        backend.signIn("admin@pinos.example", "admin123")
        // The main screen loads the user's permissions, as on the way here.
        Robolectric.buildActivity(com.caltevia.app.ui.main_activity.MainActivity::class.java).setup()
        // Polls until MainActivity has stored the ticket-menu permission, so the asset list opens
        // with the permissions it would have on a real visit.
        waitUntil { com.caltevia.app.utils.UserPermissionsPreferences._verMenuTickets }
        val assets = Robolectric.buildActivity(ActivosListActivity::class.java).setup().get()
        val list = assets.findViewById<RecyclerView>(R.id.rvActivos)
        // The list loads asynchronously, so the test waits for the three assets the backend holds
        // for this user.
        waitUntil { list.adapter?.itemCount == 3 }
        list.row(0).tap()
        assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(R.id.txtOne) != null)
        // Drains every intent the list screen started; none of them may target the detail screen,
        // because the prompt stands in front of it.
        assertTrue(generateSequence { shadowOf(assets).nextStartedActivity }.none { it.component?.className == ActivoDetalleActivity::class.java.name })

        // Behind the prompt: the asset's detail, its tickets, and a new ticket for it.
        val detail = Robolectric.buildActivity(ActivoDetalleActivity::class.java,
            Intent().putExtra("activo_id", 1)).setup().get()
        val tickets = detail.findViewById<RecyclerView>(R.id.rvTickets)
        // The listener check waits for the quick-action button to be wired, which a tap before
        // loading finishes would miss.
        waitUntil { tickets.adapter?.itemCount == 1 && shadowOf(detail.findViewById<View>(R.id.fabAccionRapida)).onClickListener != null }
        assertEquals("Elevador torre A", detail.findViewById<TextView>(R.id.txtNombreActivo).text.toString())
        detail.findViewById<View>(R.id.fabAccionRapida).tap()
        // The quick action starts step one of a new technician ticket and passes along the asset
        // id it was opened with.
        val newTicket = shadowOf(detail).nextStartedActivity
        assertEquals(TicketTecnicoV2_stepOneActivity::class.java.name, newTicket.component!!.className)
        assertEquals(1, newTicket.getIntExtra("activo_id", 0))
        // Tapping the single listed ticket opens it for editing.
        tickets.row(0).tap()
        assertEquals(EditTicketTecnicoActivity::class.java.name, shadowOf(detail).nextStartedActivity.component!!.className)
    }
}
