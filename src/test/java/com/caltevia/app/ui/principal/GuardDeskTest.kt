/*
 * Walks a guard through the access flows from the panel to a chosen door, for a walk-in visitor
 * and for a vehicle. Each screen is built by hand from the intent its predecessor queued, taken
 * with nextStarted. Results such as the chosen unit are handed back with receiveResult. The server
 * rows the door tap writes are then read and checked, and the vehicle pass's photos are checked in
 * the access list and in its detail. The helpers must run in flow order: newAccess signs in and
 * opens the type screen, unit and firstTag fill a form, and firstDoor ends the flow.
 */
package com.caltevia.app.ui.principal

import android.app.Activity
import com.caltevia.app.tap
import com.caltevia.app.row
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caltevia.app.Backend
import com.caltevia.app.R
import com.caltevia.app.ui.main_activity.MainActivity
import com.caltevia.app.ui.principal.control_accesos.detalle.DetalleControlAccesoActivity
import com.caltevia.app.ui.principal.control_accesos.guardia.CategorySelectorActivity
import com.caltevia.app.ui.principal.control_accesos.guardia.DevicesListActivity
import com.caltevia.app.ui.principal.control_accesos.guardia.PanelGuardiaActivity
import com.caltevia.app.ui.principal.control_accesos.guardia.PeatonalActivity
import com.caltevia.app.ui.principal.control_accesos.guardia.TipoAccesoActivity
import com.caltevia.app.ui.principal.control_accesos.guardia.VehicularActivity
import com.caltevia.app.ui.principal.control_accesos.guardia.dialog.SuccessDialogFragment
import com.caltevia.app.ui.principal.control_accesos.principal.ControlAccesosActivity
import com.caltevia.app.ui.principal.search_unidades.SearchUnidadActivity
import com.caltevia.app.findIn
import com.caltevia.app.nextStarted
import com.caltevia.app.pickPhotos
import com.caltevia.app.safeClick
import com.caltevia.app.waitForPicture
import com.caltevia.app.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class GuardDeskTest {

    @get:Rule
    val backend = Backend()

    /**
     * Chooses the unit at the given list position for a. It opens the unit search, taps that row,
     * and passes the search screen's result code and intent back to a, which is how a learns of
     * the choice.
     */
    private fun unit(a: Activity, position: Int) {
        // The click and the check repeat together until a started activity is pending, so one lost
        // click does not stall the test.
        waitUntil { safeClick(a.findViewById(R.id.btn_destination)); shadowOf(a).peekNextStartedActivity() != null }
        val units = Robolectric.buildActivity(SearchUnidadActivity::class.java, nextStarted(a, SearchUnidadActivity::class.java)).setup().get()
        units.findViewById<RecyclerView>(R.id.rvUnidades)
            .row(position).tap()
        // The request intent names SearchUnidadActivity so the result is tied to the search that a
        // started.
        shadowOf(a).receiveResult(Intent(a, SearchUnidadActivity::class.java), shadowOf(units).resultCode, shadowOf(units).resultIntent)
    }

    /**
     * Opens the tag chooser behind button, checks its first entry and confirms it; the cast throws
     * if the latest dialog is not an android.app.AlertDialog.
     */
    private fun firstTag(a: Activity, button: Int) {
        safeClick(a.findViewById(button))
        val tags = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        // The ListView is found by type inside the dialog's decor view, and position 0 selects the
        // first tag.
        findIn(tags.window!!.decorView, ListView::class.java)!!.performItemClick(null, 0, 0)
        tags.getButton(android.app.AlertDialog.BUTTON_POSITIVE).tap()
    }

    /** From the guard's panel to the access type screen. */
    private fun newAccess(): Pair<Activity, Activity> {
        backend.signIn("guard@pinos.example", "guard123")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The guard's sign-in must lead MainActivity to queue the panel, or nextStarted finds no
        // intent to build it from.
        val panel = Robolectric.buildActivity(PanelGuardiaActivity::class.java, nextStarted(main, PanelGuardiaActivity::class.java)).setup().get()
        safeClick(panel.findViewById(R.id.btnNNuevo))
        // The panel is returned as well, so a test can later open the access list from it.
        return panel to Robolectric.buildActivity(TipoAccesoActivity::class.java, nextStarted(panel, TipoAccesoActivity::class.java)).setup().get()
    }

    /** Picks the first door, which creates the pass; returns the panel's intent back. */
    private fun firstDoor(a: Activity): Intent {
        val doors = Robolectric.buildActivity(DevicesListActivity::class.java, nextStarted(a, DevicesListActivity::class.java)).setup().get()
        doors.findViewById<RecyclerView>(R.id.rvAccesos)
            .row(0).tap()
        // Tapping a door is what writes the pass, so callers read backend.server rows only after
        // this returns.
        return nextStarted(doors, PanelGuardiaActivity::class.java)
    }

    @Test
    fun aGuardRegistersAWalkInVisitorAtADoor() {
        val (_, type) = newAccess()
        safeClick(type.findViewById(R.id.btn_peatonal))
        val walkIn = Robolectric.buildActivity(PeatonalActivity::class.java, nextStarted(type, PeatonalActivity::class.java)).setup().get()
        walkIn.findViewById<TextView>(R.id.et_nombre_apellido).text = "Marta Díaz"
        pickPhotos(walkIn, R.id.btn_foto_identificacion)
        unit(walkIn, 1)
        // Tags are required before the doors are offered.
        safeClick(walkIn.findViewById(R.id.btnNext))
        assertEquals("Selecciona al menos un tag", ShadowToast.getTextOfLatestToast())
        firstTag(walkIn, R.id.btn_categoria)
        safeClick(walkIn.findViewById(R.id.btnNext))

        val back = firstDoor(walkIn)
        // last() takes the newest accesos row, the one this flow wrote.
        val pass = backend.server.rows("accesos").last()
        assertEquals("Marta Díaz", pass.get("nombre_visitante").asString)
        // Position 1 in the unit search gives department 102 in the seeded data, and the first tag
        // gives Proveedor.
        assertEquals(102, pass.get("departamento_id").asInt)
        assertEquals(1, pass.get("accesoPeatonal").asInt)
        assertEquals("Proveedor", pass.get("tags").asString)
        assert(pass.get("foto_usuario").asString.isNotEmpty())
        // single() also fails unless exactly one access log exists, and that log must be an entry.
        assertEquals("Entrada", backend.server.rows("logs_accesos").single().get("tipo_log").asString)

        // The intent firstDoor returned is built into a panel so its success dialog fragment can
        // be looked up by tag.
        val shown = Robolectric.buildActivity(PanelGuardiaActivity::class.java, back).setup().get()
        assertNotNull(shown.supportFragmentManager.findFragmentByTag(SuccessDialogFragment.TAG))
    }

    @Test
    fun aVehicleNeedsItsPlatesAndCategoryBeforeTheDoor() {
        val (panel, type) = newAccess()
        safeClick(type.findViewById(R.id.btn_vehicular))
        val car = Robolectric.buildActivity(VehicularActivity::class.java, nextStarted(type, VehicularActivity::class.java)).setup().get()
        car.findViewById<TextView>(R.id.et_nombre_apellido).text = "Raúl Ortega"
        pickPhotos(car, R.id.btn_foto_identificacion)
        // With only the ID photo picked, Next is refused until the vehicle photo is added.
        safeClick(car.findViewById(R.id.btnNext))
        assertEquals("Falta la foto del vehículo", ShadowToast.getTextOfLatestToast())
        pickPhotos(car, R.id.btn_foto_vehiculo)
        unit(car, 0)
        safeClick(car.findViewById(R.id.btnNext))
        // For vehicles the tags live on a separate category screen, which also demands plates
        // before the doors.
        val category = Robolectric.buildActivity(CategorySelectorActivity::class.java, nextStarted(car, CategorySelectorActivity::class.java)).setup().get()
        firstTag(category, R.id.btnTagSelector)
        safeClick(category.findViewById(R.id.btnNext))
        assertEquals("Ingresa las placas del vehículo", ShadowToast.getTextOfLatestToast())
        category.findViewById<TextView>(R.id.txtPlacas).text = "PQR-321"
        safeClick(category.findViewById(R.id.btnNext))

        // The intent back to the panel is not needed here; the door tap alone writes the pass.
        firstDoor(category)
        val pass = backend.server.rows("accesos").last()
        assertEquals(1, pass.get("accesoAutomovil").asInt)
        assertEquals("PQR-321", pass.get("placas").asString)
        assert(pass.get("foto").asString.isNotEmpty() && pass.get("foto_usuario").asString.isNotEmpty())

        // Both photos show in the pass's row and in its detail.
        safeClick(panel.findViewById(R.id.btnList))
        val accesses = Robolectric.buildActivity(ControlAccesosActivity::class.java, nextStarted(panel, ControlAccesosActivity::class.java)).setup().get()
        // The wait for four rows lets the list finish loading before row 0 is taken as the pass to
        // inspect.
        val row = accesses.findViewById<RecyclerView>(R.id.rvControlAccesos).apply { waitUntil { adapter?.itemCount == 4 } }.row(0)
        // Both the ID photo and the vehicle photo must load into the row's two image views.
        for (photo in listOf(R.id.imgControlAcceso, R.id.imgControlAccesoTwo)) row.findViewById<ImageView>(photo).waitForPicture()
        row.findViewById<View>(R.id.card).tap()
        val detail = Robolectric.buildActivity(DetalleControlAccesoActivity::class.java, nextStarted(accesses, DetalleControlAccesoActivity::class.java)).setup().get()
        for (photo in listOf(R.id.thumb_uno, R.id.thumb)) detail.findViewById<ImageView>(photo).waitForPicture()
    }
}
