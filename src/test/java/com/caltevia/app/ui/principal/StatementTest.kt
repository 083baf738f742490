/*
 * Tests a resident's and an administrator's account statement, opened from the units screen. The
 * charges helper finds this month's row in the twelve-month list and waits for it to be expanded.
 * The pay helper taps the first charge's pay button and builds the payment screen it opens.
 * Results from the payment screens are handed back to the statement with receiveResult, and the
 * test waits for the reloaded rows. The first test attaches a receipt to a charge, and both tests
 * register abonos that must appear as extra rows in the current month.
 */
package com.caltevia.app.ui.principal

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caltevia.app.Backend
import com.caltevia.app.R
import com.caltevia.app.nextStarted
import com.caltevia.app.row
import com.caltevia.app.safeClick
import com.caltevia.app.tap
import com.caltevia.app.ui.commons.ImageViewActivity
import com.caltevia.app.ui.principal.expedientes.contratos.ContratosActivity
import com.caltevia.app.ui.principal.expedientes.contratos.WebViewComprobanteActivity
import com.caltevia.app.ui.principal.expedientes.exp_lista_dptos.ExpedientesActivity
import com.caltevia.app.ui.principal.expedientes.exp_metodos_pago.MetodosPagoActivity
import com.caltevia.app.ui.principal.webview.WebViewActivity
import com.caltevia.app.waitUntil
import java.io.File
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class StatementTest {

    @get:Rule
    val backend = Backend()

    /**
     * Calendar.MONTH is zero-based, so it is the row index in the twelve-month list; in March it
     * is 2.
     */
    private val month = Calendar.getInstance().get(Calendar.MONTH)

    /** The statement of the user's first unit, opened from the units screen. */
    private fun statement(): ContratosActivity {
        val units = Robolectric.buildActivity(ExpedientesActivity::class.java).setup().get()
        val list = units.findViewById<RecyclerView>(R.id.rvExpedientes)
        // The units screen either starts the statement on its own or shows rows; row 0 is tapped
        // only when nothing was started.
        waitUntil { shadowOf(units).peekNextStartedActivity() != null || list.adapter?.itemCount ?: 0 > 0 }
        if (shadowOf(units).peekNextStartedActivity() == null) list.row(0).tap()
        return Robolectric.buildActivity(ContratosActivity::class.java, nextStarted(units, ContratosActivity::class.java)).setup().get()
    }

    /** This month's charges, once the month row shows them. */
    private fun charges(statement: ContratosActivity): RecyclerView {
        val months = statement.findViewById<RecyclerView>(R.id.rvMeses)
        // The count check guards the row(month) lookup, and a shown lytConceptos means this month
        // is expanded.
        waitUntil { months.adapter?.itemCount ?: 0 > month && months.row(month).findViewById<View>(R.id.lytConceptos).isShown }
        return months.row(month).findViewById(R.id.rvConceptosMonth)
    }

    private fun pay(statement: ContratosActivity): MetodosPagoActivity {
        // Row 0 of this month's charges is the charge paid in both tests.
        charges(statement).row(0).findViewById<View>(R.id.btnPagar).tap()
        return Robolectric.buildActivity(MetodosPagoActivity::class.java, nextStarted(statement, MetodosPagoActivity::class.java)).setup().get()
    }

    @Test
    fun aResidentsMonthOpensAndClosesAReceiptIsSentForAChargeAndAnAbonoIsRegistered() {
        backend.signIn("owner@pinos.example", "owner123")
        val statement = statement()
        // The resident's first unit is department 101, passed to the statement as an int extra.
        assertEquals(101, statement.intent.getIntExtra("departamento_id", 0))
        val months = statement.findViewById<RecyclerView>(R.id.rvMeses)
        charges(statement)
        // Twelve months, named in the device's Spanish.
        assertEquals(12, months.adapter!!.itemCount)
        assertEquals("ENERO", months.row(0).findViewById<TextView>(R.id.monthName).text.toString())
        // The first tap collapses the month and the second expands it again, so later charges
        // calls find it open.
        months.row(month).findViewById<View>(R.id.lytMonth).tap()
        waitUntil { !months.row(month).findViewById<View>(R.id.lytConceptos).isShown }
        months.row(month).findViewById<View>(R.id.lytMonth).tap()

        val payment = pay(statement)
        assertTrue(payment.findViewById<TextView>(R.id.txtNameUsers).text.let { it.contains("Olga Núñez") && !it.contains("null") })
        // The property's card service takes no payment here: the charge stays unpaid.
        payment.findViewById<View>(R.id.btnCreditcard).tap()
        // The card button reaches no payment here and only reports that none was received.
        waitUntil { ShadowToast.getTextOfLatestToast() == "El pago aún no se ha recibido" }

        payment.findViewById<View>(R.id.btnUploadAttachment).tap()
        // A 20 by 20 PNG written to the cache stands as the picked receipt picture.
        val photo = File(payment.cacheDir, "recibo.png").apply {
            outputStream().use { Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // nextStartedActivity takes the picker intent the upload button started, and the reply
        // carries the file uri.
        shadowOf(payment).receiveResult(shadowOf(payment).nextStartedActivity, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        payment.findViewById<View>(R.id.btnAccept).tap()
        waitUntil { payment.isFinishing }
        // Exactly one pagos_cargos row must exist after accepting.
        assertEquals(1, backend.server.rows("pagos_cargos").size)

        // Back on the statement, the charge shows its receipt and opens the payment receipt.
        shadowOf(statement).receiveResult(payment.intent, Activity.RESULT_OK, null)
        waitUntil { charges(statement).row(0).findViewById<View>(R.id.imgFile).isShown }
        charges(statement).row(0).findViewById<View>(R.id.txtMonto).tap()
        val receipt = nextStarted(statement, WebViewComprobanteActivity::class.java)
        assertTrue(receipt.getStringExtra("HTML_CONTENT")!!.contains("Recibo de pago"))

        // The receipt's picture opens from the charge.
        safeClick(charges(statement).row(0).findViewById(R.id.imgFile))
        val picture = nextStarted(statement, ImageViewActivity::class.java).getStringExtra("image_url")!!
        // The image URL given to the viewer is fetched, so the backend must serve the stored
        // receipt.
        assertTrue(java.net.URL(picture).readBytes().isNotEmpty())

        // A payment on account, dated today, shows in this month's statement.
        abono(statement)
        // Row 0 stays the paid charge and the new abono follows it as row 1.
        assertEquals("ABONOS", charges(statement).row(1).findViewById<TextView>(R.id.txtConcepto).text)
        safeClick(charges(statement).row(1).findViewById(R.id.txtMonto))
        assertTrue(nextStarted(statement, WebViewComprobanteActivity::class.java).getStringExtra("HTML_CONTENT")!!.contains("Recibo de abono"))
    }

    /** Registers a payment on account dated today from the statement's menu, and waits for it in this month. */
    private fun abono(statement: ContratosActivity) {
        // The row count is taken first so the final wait can see exactly one row added.
        val rows = charges(statement).adapter!!.itemCount
        shadowOf(statement).clickMenuItem(R.id.action_key)
        val abono = Robolectric.buildActivity(MetodosPagoActivity::class.java, nextStarted(statement, MetodosPagoActivity::class.java)).setup().get()
        abono.findViewById<TextView>(R.id.editMonto).text = "500"
        abono.findViewById<View>(R.id.txtFechaProgramada).tap()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).tap()
        waitUntil { abono.findViewById<TextView>(R.id.txtFechaProgramada).text.isNotEmpty() }
        abono.findViewById<View>(R.id.btnAccept).tap()
        waitUntil { abono.isFinishing }
        // The result goes back by hand so the statement reloads and shows the abono.
        shadowOf(statement).receiveResult(abono.intent, Activity.RESULT_OK, null)
        waitUntil { charges(statement).adapter?.itemCount == rows + 1 }
    }

    @Test
    fun aPaymentLinkOpensTheServicesPageAndTheChargeStaysUnpaidAndAbonosNeedNoBankAccount() {
        // User 2's selected property is set to 2 before sign-in, so the statement comes from that
        // property.
        backend.server.user(2)!!.addProperty("propiedad_seleccionada_id", 2)
        backend.signIn("admin@pinos.example", "admin123")
        val statement = statement()
        val payment = pay(statement)
        payment.findViewById<View>(R.id.btnCreditcard).tap()
        val page = nextStarted(payment, WebViewActivity::class.java)
        // The card button opens a web page whose url starts with the backend's pago_pento path.
        assertTrue(page.getStringExtra("url")!!.startsWith(backend.server.baseUrl + "pago_pento/"))
        shadowOf(payment).receiveResult(page, Activity.RESULT_OK, null)
        waitUntil { ShadowToast.getTextOfLatestToast() == "El pago aún no se ha recibido" }

        // Torre Norte has no bank accounts, yet two abonos are registered and shown in their month.
        abono(statement)
        abono(statement)
        // After two abonos, rows 1 and 2 must both read ABONOS, behind the charge in row 0.
        assertEquals(listOf("ABONOS", "ABONOS"), (1..2).map { charges(statement).row(it).findViewById<TextView>(R.id.txtConcepto).text.toString() })
    }
}
