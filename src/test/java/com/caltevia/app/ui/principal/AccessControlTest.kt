/*
 * Walks through access passes the way each role uses them. Residents search, filter, chat about,
 * edit and copy passes, and the virtual guard opens doors by PIN and looks up scanned codes. A
 * guard records a parcel delivery with a signature and opens a door, and an administrator creates
 * a pass with QR rules. Screens are chained by hand: a tap queues an intent, nextStarted picks it
 * up, Robolectric builds the next activity from it, and receiveResult passes results back. Server
 * rows inserted before a screen loads set up the data, and rows read afterwards show what each
 * action wrote.
 */
package com.caltevia.app.ui.principal

import android.app.Activity
import com.caltevia.app.tap
import com.caltevia.app.row
import android.content.Intent
import android.graphics.RectF
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caltevia.app.Backend
import com.caltevia.app.R
import com.caltevia.app.ui.main_activity.MainActivity
import com.caltevia.app.ui.principal.control_accesos.chat_accesos.ChatAccesoActivity
import com.caltevia.app.ui.principal.control_accesos.detalle.DetalleControlAccesoActivity
import com.caltevia.app.ui.principal.control_accesos.detalle.FirmaActivity
import com.caltevia.app.ui.principal.control_accesos.guardia.PanelGuardiaActivity
import com.caltevia.app.ui.principal.control_accesos.nuevo.NuevoControlAccesoActivity
import com.caltevia.app.ui.principal.control_accesos.principal.BottomSheetDevicesDialogFragment
import com.caltevia.app.ui.principal.control_accesos.principal.ControlAccesosActivity
import com.caltevia.app.ui.principal.control_accesos.qr_template.QrTemplateActivity
import com.caltevia.app.ui.principal.control_accesos.reglas_qr.ReglasQrActivity
import com.caltevia.app.ui.principal.scann_control_acceso.ScannAccesoActivity
import com.caltevia.app.ui.principal.search_unidades.SearchUnidadActivity
import com.caltevia.app.utils.UserPermissionsPreferences
import com.caltevia.app.findIn
import com.caltevia.app.nextStarted
import com.caltevia.app.safeClick
import com.caltevia.app.waitForPicture
import com.caltevia.app.waitUntil
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AccessControlTest {

    @get:Rule
    val backend = Backend()

    /** Signs in, opens the main screen and then the access list the way the user gets there. */
    private fun accessesAs(user: String, password: String): ControlAccesosActivity {
        backend.signIn(user, password)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { UserPermissionsPreferences._verMenuControlAccesos }
        // Startup may already have redirected to the access list, so every queued start is drained
        // and the last one aimed at the list is kept.
        val redirect = generateSequence { shadowOf(main).nextStartedActivity }.lastOrNull { it.component?.className == ControlAccesosActivity::class.java.name }
        // Without a redirect, the home tile is tapped and its queued start is used.
        val start = redirect ?: run {
            main.findViewById<View>(R.id.btnAccesos).tap()
            shadowOf(main).nextStartedActivity
        }
        // Either way, the list is built from the very intent the app produced.
        return Robolectric.buildActivity(ControlAccesosActivity::class.java, start).setup().get()
    }

    /**
     * Every screen here that lists passes uses the same rvControlAccesos id.
     */
    private fun list(a: Activity) = a.findViewById<RecyclerView>(R.id.rvControlAccesos)

    /** Opens a pass from the list, as a tap does: it is looked up first, then its detail opens. */
    private fun openDetail(list: ControlAccesosActivity, position: Int): DetalleControlAccesoActivity {
        // The tap lands on the row's card, and the detail is then built from the start the list
        // queued.
        list(list).row(position).findViewById<View>(R.id.card).tap()
        return Robolectric.buildActivity(DetalleControlAccesoActivity::class.java, nextStarted(list, DetalleControlAccesoActivity::class.java)).setup().get()
    }

    @Test
    fun aResidentSearchesFiltersAndChatsAboutTheirPasses() {
        // Inserted before the list loads, so the pass's first row already shows one log entry.
        backend.server.insert("logs_accesos", JsonObject().apply {
            addProperty("control_acceso_id", 2); addProperty("tipo_log", "Entrada"); addProperty("usuario_id", 5)
            for (k in listOf("fecha_registro", "created_at", "updated_at")) addProperty(k, "2024-05-10 10:00:00")
        })
        val accesses = accessesAs("owner@pinos.example", "owner123")
        // The owner sees two passes.
        waitUntil { list(accesses).adapter?.itemCount == 2 }
        assertEquals(1, list(accesses).row(0).findViewById<RecyclerView>(R.id.listLogs).adapter!!.itemCount)
        // The PIN pad is the virtual guard's alone.
        assertFalse(accesses.findViewById<View>(R.id.btnOne).isShown)
        accesses.findViewById<TextView>(R.id.txtSearch).text = "carlos"
        // The search filters at once on each text change, with no wait, leaving one matching row.
        assertEquals(1, list(accesses).adapter!!.itemCount)
        // The row that showed the parcel's entry now holds Carlos's pass, which has none.
        assertEquals(0, list(accesses).row(0).findViewById<RecyclerView>(R.id.listLogs).adapter!!.itemCount)
        // Clearing the search brings back the full list before the filter is tried.
        accesses.findViewById<TextView>(R.id.txtSearch).text = ""

        accesses.findViewById<View>(R.id.btnFilter).tap()
        val dialog = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        (findIn(dialog.window!!.decorView, ListView::class.java)!!).performItemClick(null, 2, 2)
        dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).tap()
        waitUntil { list(accesses).adapter?.itemCount == 1 }
        // With the filter applied, the one row left is the parcel delivery's pass.
        assertTrue(list(accesses).row(0).findViewById<TextView>(R.id.txtPersona).text.endsWith("Mensajería Express"))

        list(accesses).row(0).findViewById<View>(R.id.btnConversation).tap()
        val chat = Robolectric.buildActivity(ChatAccesoActivity::class.java, nextStarted(accesses, ChatAccesoActivity::class.java)).setup().get()
        chat.findViewById<TextView>(R.id.txtMessage).text = "¿Ya llegó mi paquete?"
        chat.findViewById<View>(R.id.bt_send).tap()
        waitUntil { chat.findViewById<RecyclerView>(R.id.mRecyclerView).adapter?.itemCount == 1 }
        // The message is stored once on the server, tied to pass 2, the row the chat was opened
        // from.
        assertEquals(2, backend.server.rows("mensajes_accesos").single().get("control_acceso_id").asInt)
    }

    @Test
    fun theVirtualGuardOpensDoorsByPinAndLooksUpScannedPasses() {
        val gate = accessesAs("gate@pinos.example", "gate123")
        // Each digit indexes the keypad button list, 0 for btnCero up to 9 for btnNine, and taps
        // that button.
        fun pin(vararg digits: Int) = digits.forEach { d ->
            gate.findViewById<View>(listOf(R.id.btnCero, R.id.btnOne, R.id.btnTwo, R.id.btnThree, R.id.btnFour, R.id.btnFive,
                R.id.btnSix, R.id.btnSeven, R.id.btnEight, R.id.btnNine)[d]).tap()
        }
        pin(1, 1, 1, 1)
        // A PIN with no device gives a toast and no sheet.
        waitUntil { ShadowToast.getTextOfLatestToast() == "No existen dispositivos con ese pin" }
        pin(2, 4, 6, 8)
        // A PIN that matches shows the devices sheet with its door.
        waitUntil { ShadowDialog.getShownDialogs().any { it.findViewById<View>(R.id.digitalDevice) != null } }
        // The screen is recreated (a rotation) while the doors show: the sheet comes back, and its door opens and closes it.
        val state = android.os.Bundle().also { androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(gate, it) }
        val rotated = Robolectric.buildActivity(ControlAccesosActivity::class.java, gate.intent).setup(state).get()
        // Exactly one sheet comes back on the recreated screen.
        val sheet = rotated.supportFragmentManager.fragments.filterIsInstance<BottomSheetDevicesDialogFragment>().single()
        waitUntil { sheet.dialog?.findViewById<View>(R.id.digitalDevice) != null }
        sheet.dialog!!.findViewById<View>(R.id.digitalDevice).tap()
        // The tap must both record the opening and dismiss the sheet, whose dialog then reads
        // null.
        waitUntil { backend.server.rows("aperturas").size == 1 && sheet.dialog == null }
        assertEquals(1, backend.server.rows("aperturas").single().get("dispositivo_id").asInt)

        // A scanned pass is looked up; a valid one opens, one out of its dates is refused.
        gate.findViewById<View>(R.id.scanImg).tap()
        val scanner = Robolectric.buildActivity(ScannAccesoActivity::class.java, nextStarted(gate, ScannAccesoActivity::class.java)).setup().get()
        // The scanner's own request is answered with the text 1, and its result is relayed to the
        // access list as if the scan screen had returned.
        shadowOf(scanner).receiveResult(shadowOf(scanner).nextStartedActivity, Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", "1"))
        shadowOf(gate).receiveResult(Intent(gate, ScannAccesoActivity::class.java), shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
        // A valid pass opens its detail, which carries pass 1 as a parcelable.
        assertEquals(1, nextStarted(gate, DetalleControlAccesoActivity::class.java).getParcelableExtra<com.caltevia.app.models.ControlAcceso>("control_acceso")!!.id)
        // Pass 3 is delivered directly as a scan result to check the refusal.
        shadowOf(gate).receiveResult(Intent(gate, ScannAccesoActivity::class.java), Activity.RESULT_OK, Intent().putExtra("ID_ACCESO", "3"))
        waitUntil { ShadowDialog.getShownDialogs().any { it.findViewById<TextView>(R.id.error_txt)?.text?.startsWith("El acceso no está vigente") == true } }
        // A product's barcode is all digits but no pass id: it gets the message, not a lookup.
        shadowOf(gate).receiveResult(Intent(gate, ScannAccesoActivity::class.java), Activity.RESULT_OK, Intent().putExtra("ID_ACCESO", "7501055310886"))
        waitUntil { gate.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.startsWith("Solo es posible escanear") == true }
    }

    @Test
    fun aResidentEditsAPassAndCopiesIt() {
        val accesses = accessesAs("owner@pinos.example", "owner123")
        waitUntil { list(accesses).adapter?.itemCount == 2 }
        val detail = openDetail(accesses, 1)
        // The tags label shows once the pass has loaded, so the edits come only after that.
        waitUntil { detail.findViewById<View>(R.id.lblTags).visibility == View.VISIBLE }
        detail.findViewById<TextView>(R.id.txtNombre).text = "Carlos Alberto"
        detail.findViewById<TextView>(R.id.txtPlacas).text = "XYZ-987"
        shadowOf(detail).clickMenuItem(R.id.action_save)
        waitUntil { detail.isFinishing }
        val pass = backend.server.find("accesos", 1)!!
        assertEquals("Carlos Alberto", pass.get("nombre_visitante").asString)
        assertEquals("XYZ-987", pass.get("placas").asString)
        // Tags the user left alone keep their stored value through the save.
        assertEquals("Visita familiar", pass.get("tags").asString)
        // Saved again as it shows, the pass keeps its name.
        val second = openDetail(accesses, 1)
        // Saved with no edits at all.
        shadowOf(second).clickMenuItem(R.id.action_save)
        waitUntil { second.isFinishing }
        assertEquals("Carlos Alberto", pass.get("nombre_visitante").asString)

        val again = openDetail(accesses, 1)
        shadowOf(again).clickMenuItem(R.id.copy_access)
        // Copying asks for confirmation first; accepting starts the new-pass form.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnAceptar).tap()
        val copy = Robolectric.buildActivity(NuevoControlAccesoActivity::class.java, nextStarted(again, NuevoControlAccesoActivity::class.java)).setup().get()
        // The form opens filled from the copied pass, with the name saved above.
        assertEquals("Carlos Alberto", copy.findViewById<TextView>(R.id.txtNombre).text.toString())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aGuardDeliversAParcelWithTheReceiversSignatureAndOpensADoorForAPass() {
        backend.signIn("guard@pinos.example", "guard123")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The guard is redirected to the guard panel at startup, and the panel is built from that
        // start.
        val panel = Robolectric.buildActivity(PanelGuardiaActivity::class.java, nextStarted(main, PanelGuardiaActivity::class.java)).setup().get()
        safeClick(panel.findViewById(R.id.btn_codigo_qr))
        // The scan screen's start is answered with pass 2, as the guard's QR reader would return
        // it.
        shadowOf(panel).receiveResult(nextStarted(panel, ScannAccesoActivity::class.java), Activity.RESULT_OK, Intent().putExtra("ID_ACCESO", "2"))
        val parcel = Robolectric.buildActivity(DetalleControlAccesoActivity::class.java, nextStarted(panel, DetalleControlAccesoActivity::class.java)).setup().get()
        // Delivering the parcel asks for the receiver's signature on a separate screen.
        parcel.findViewById<View>(R.id.btn_entregar_paqueteria).tap()
        val firma = Robolectric.buildActivity(FirmaActivity::class.java, nextStarted(parcel, FirmaActivity::class.java)).setup().get()
        val pad = findIn(firma.window.decorView, FirmaActivity.SignatureView::class.java)!!
        // One horizontal stroke on the pad at y 100, from x 10 through 200 to 300.
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 200f, MotionEvent.ACTION_UP to 300f)) {
            pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 100f, 0))
        }
        (findIn(firma.window.decorView, android.widget.Button::class.java)!!.parent as ViewGroup).getChildAt(1).tap()
        // The signature screen's result goes back to the parcel's detail as if it had returned.
        shadowOf(parcel).receiveResult(Intent(parcel, FirmaActivity::class.java), shadowOf(firma).resultCode, shadowOf(firma).resultIntent)
        // The detail shows the whole signature, not a crop of the pad's middle (native graphics draw the real pad).
        val thumb = parcel.findViewById<ImageView>(R.id.thumb).apply { waitForPicture() }
        // The drawable's bounds are mapped through the image matrix into view coordinates; a
        // cropped image would make this rect stick out of the view's own bounds.
        val signature = RectF(0f, 0f, thumb.drawable.intrinsicWidth.toFloat(), thumb.drawable.intrinsicHeight.toFloat()).also { thumb.imageMatrix.mapRect(it) }
        assertTrue(signature.toString(), RectF(0f, 0f, thumb.width.toFloat(), thumb.height.toFloat()).contains(signature))
        // Confirming the delivery closes the detail and stores the signature on pass 2.
        parcel.findViewById<View>(R.id.lytEntrada).tap()
        waitUntil { parcel.isFinishing }
        assertTrue(backend.server.find("accesos", 2)!!.get("firma_digital").asString.isNotEmpty())

        // A pass with doors: the guard picks the door, which opens it and records the entry.
        safeClick(panel.findViewById(R.id.btnList))
        val accesses = Robolectric.buildActivity(ControlAccesosActivity::class.java, nextStarted(panel, ControlAccesosActivity::class.java)).setup().get()
        // The guard's list shows three passes.
        waitUntil { list(accesses).adapter?.itemCount == 3 }
        // The saved signature shows again, in the list and in the parcel's detail.
        list(accesses).row(1).findViewById<ImageView>(R.id.imgControlAccesoTwo).waitForPicture()
        openDetail(accesses, 1).findViewById<ImageView>(R.id.thumb).waitForPicture()
        // Position 2 is that pass; its door view appears only after the pager container becomes
        // visible.
        val pass = openDetail(accesses, 2)
        waitUntil { pass.findViewById<View>(R.id.viewPagerContainer).visibility == View.VISIBLE }
        waitUntil { pass.findViewById<View>(R.id.digitalDevice) != null }
        pass.findViewById<View>(R.id.digitalDevice).tap()
        waitUntil { pass.isFinishing }
        assertEquals(1, backend.server.rows("aperturas").size)
        // The door press also writes the entry log, the only log row at this point.
        assertEquals("Entrada", backend.server.rows("logs_accesos").single().get("tipo_log").asString)
    }

    @Test
    fun anAdministratorCreatesAPassWithRulesAndTheQrFindsIt() {
        val accesses = accessesAs("admin@pinos.example", "admin123")
        // The administrator starts from three passes.
        waitUntil { list(accesses).adapter?.itemCount == 3 }
        accesses.findViewById<View>(R.id.nuevoAccesoBtn).tap()
        val form = Robolectric.buildActivity(NuevoControlAccesoActivity::class.java, nextStarted(accesses, NuevoControlAccesoActivity::class.java)).setup().get()
        form.findViewById<TextView>(R.id.txtNombre).text = "Pedro Sánchez"
        form.findViewById<TextView>(R.id.txtPlacas).text = "JKL-456"

        form.findViewById<View>(R.id.btnReglasQr).tap()
        val rules = Robolectric.buildActivity(ReglasQrActivity::class.java, nextStarted(form, ReglasQrActivity::class.java)).setup().get()
        // Turning on calendar validity and allowing three entries shows up on the created row as
        // vigenciaCalendario 1 and numeroEntradas 3.
        rules.findViewById<android.widget.CompoundButton>(R.id.swVigenciaAccesos).tap()
        rules.findViewById<TextView>(R.id.txtEntradasValidas).text = "3"
        rules.findViewById<View>(R.id.dialogAcceptBtn).tap()
        // The rules screen's result is passed back to the form by hand, as every result is here.
        shadowOf(form).receiveResult(Intent(form, ReglasQrActivity::class.java), shadowOf(rules).resultCode, shadowOf(rules).resultIntent)

        // The click is repeated inside the wait until the form queues a start, so a click that
        // starts nothing is retried.
        waitUntil { safeClick(form.findViewById(R.id.btn_destination)); shadowOf(form).peekNextStartedActivity() != null }
        val units = Robolectric.buildActivity(SearchUnidadActivity::class.java, nextStarted(form, SearchUnidadActivity::class.java)).setup().get()
        units.findViewById<RecyclerView>(R.id.rvUnidades)
            .row(2).tap()
        shadowOf(form).receiveResult(Intent(form, SearchUnidadActivity::class.java), shadowOf(units).resultCode, shadowOf(units).resultIntent)

        safeClick(form.findViewById(R.id.btnCreate))
        // Creating the pass opens its QR template.
        val qr = Robolectric.buildActivity(QrTemplateActivity::class.java, nextStarted(form, QrTemplateActivity::class.java)).setup().get()
        assertEquals("B-201", qr.findViewById<TextView>(R.id.txtUnidad).text.toString())
        // Write permission is granted so that saving the image goes straight on to sharing.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The template must be laid out, with a height, before it is saved.
        waitUntil { qr.findViewById<View>(R.id.container).height > 0 }
        shadowOf(qr).clickMenuItem(R.id.action_save)
        // Saving starts a chooser whose wrapped intent is a plain send.
        val share = shadowOf(qr).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        // The created pass is the last row the server holds.
        val created = backend.server.rows("accesos").last()
        assertEquals(201, created.get("departamento_id").asInt)
        assertEquals(3, created.get("numeroEntradas").asInt)
        assertEquals(1, created.get("vigenciaCalendario").asInt)

        // Back on the list the new pass shows first, and is looked up by the code its QR holds.
        shadowOf(accesses).receiveResult(Intent(accesses, NuevoControlAccesoActivity::class.java), Activity.RESULT_OK, null)
        waitUntil { list(accesses).adapter?.itemCount == 4 }
        // The new pass comes first in the list, and its detail carries the created id.
        assertEquals(created.get("id").asInt, openDetail(accesses, 0).intent.getParcelableExtra<com.caltevia.app.models.ControlAcceso>("control_acceso")!!.id)
    }
}
