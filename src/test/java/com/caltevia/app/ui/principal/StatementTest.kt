package com.caltevia.app.ui.principal

import android.app.Activity
import com.caltevia.app.tap
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import com.caltevia.app.Backend
import com.caltevia.app.R
import com.caltevia.app.ui.principal.expedientes.contratos.ContratosActivity
import com.caltevia.app.ui.principal.expedientes.contratos.WebViewComprobanteActivity
import com.caltevia.app.ui.principal.expedientes.exp_lista_dptos.ExpedientesActivity
import com.caltevia.app.ui.principal.expedientes.exp_metodos_pago.MetodosPagoActivity
import com.caltevia.app.waitUntil
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class StatementTest {

    @get:Rule
    val backend = Backend()

    private fun all(v: View, id: Int): List<View> =
        (if (v.id == id) listOf(v) else emptyList()) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it), id) } } ?: emptyList())

    @Test
    fun aResidentsOnlyUnitOpensItsStatementAndAReceiptIsSentForACharge() {
        backend.signIn("owner@pinos.example", "owner123")
        val units = Robolectric.buildActivity(ExpedientesActivity::class.java).setup().get()
        waitUntil { shadowOf(units).peekNextStartedActivity() != null }
        val open = shadowOf(units).nextStartedActivity
        assertEquals(ContratosActivity::class.java.name, open.component!!.className)
        assertEquals(101, open.getIntExtra("departamento_id", 0))

        val statement = Robolectric.buildActivity(ContratosActivity::class.java, open).setup().get()
        waitUntil { all(statement.window.decorView, R.id.btnPagar).isNotEmpty() }
        all(statement.window.decorView, R.id.btnPagar).first().tap()
        val pay = shadowOf(statement).nextStartedActivityForResult
        shadowOf(statement).nextStartedActivity
        assertEquals(MetodosPagoActivity::class.java.name, pay.intent.component!!.className)

        val payment = Robolectric.buildActivity(MetodosPagoActivity::class.java, pay.intent).setup().get()
        // Card payments never go through here: the charge stays unpaid.
        payment.findViewById<View>(R.id.btnCreditcard).tap()
        waitUntil { ShadowToast.getTextOfLatestToast() == "El pago aún no se ha recibido" }

        payment.findViewById<View>(R.id.btnUploadAttachment).tap()
        val photo = File(payment.cacheDir, "recibo.png").apply {
            outputStream().use { Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        shadowOf(payment).receiveResult(shadowOf(payment).nextStartedActivity, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        payment.findViewById<View>(R.id.btnAccept).tap()
        waitUntil { payment.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(payment).resultCode)
        assertEquals(1, backend.server.rows("pagos_cargos").size)

        // Back on the statement, the charge now shows its receipt and opens the payment receipt.
        shadowOf(statement).receiveResult(pay.intent, Activity.RESULT_OK, null)
        waitUntil { all(statement.window.decorView, R.id.imgFile).any { it.visibility == View.VISIBLE } }
        val row = all(statement.window.decorView, R.id.imgFile).first { it.visibility == View.VISIBLE }.parent as ViewGroup
        all(row, R.id.txtMonto).first().tap()
        waitUntil { shadowOf(statement).peekNextStartedActivity() != null }
        val receipt = shadowOf(statement).nextStartedActivity
        assertEquals(WebViewComprobanteActivity::class.java.name, receipt.component!!.className)
        assertTrue(receipt.getStringExtra("HTML_CONTENT")!!.contains("Recibo de pago"))
    }
}
