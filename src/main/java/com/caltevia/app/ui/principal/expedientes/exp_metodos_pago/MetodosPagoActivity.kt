/*
 * The boolean extra "isAbono" picks the mode once in onCreate: it decides which setup runs and
 * what the Accept button sends. A picked image comes back through onActivityResult, is resized,
 * and is kept as a file for either send. For a card payment the presenter gets a payment token,
 * then a link that opens in a web view, and on return it asks the backend whether the charge is
 * paid. Every success callback sets RESULT_OK and finishes, and every failure hides the progress
 * animation and toasts.
 */
package com.caltevia.app.ui.principal.expedientes.exp_metodos_pago

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast
import com.caltevia.app.databinding.ActivityMetodosPagoBinding
import com.caltevia.app.models.Contrato
import com.caltevia.app.network.responses.ConceptoPerMonth
import com.caltevia.app.network.responses.PaymentResponse
import com.caltevia.app.ui.BaseActivity
import com.caltevia.app.ui.principal.webview.WebViewActivity
import com.caltevia.app.utils.Utils
import com.caltevia.app.utils.calcTotalWithComission
import com.google.gson.Gson
import com.justinnguyenme.base64image.Base64Image
import java.io.File
import java.util.Calendar

/**
 * Pays one charge of a unit's statement, or registers a payment on account ("abono") for one of
 * its contracts: with a bank-transfer receipt, or by card through the property's payment service.
 * Returns RESULT_OK once the backend has taken the payment or the receipt.
 */
class MetodosPagoActivity : BaseActivity(), Interface.View {

    private lateinit var binding: ActivityMetodosPagoBinding
    private lateinit var presenter: Interface.Presenter
    /**
     * Set only by setUpConcepto, so it stays null in abono mode, and the card and validation paths
     * then return early.
     */
    private var concepto: ConceptoPerMonth? = null
    /**
     * Spinner positions index this list directly, because the adapter is built from it in the same
     * order.
     */
    private var contratos: List<Contrato> = emptyList()
    private var isAbono = false
    /**
     * Filled only by onActivityResult; a charge requires it, while an abono sends it when present.
     */
    private var comprobante: File? = null
    /**
     * Stays empty until a date is picked, and sendAbono refuses to send while it is empty.
     */
    private var fechaProgramada = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMetodosPagoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        enableToolbar()
        presenter = MetodosPagoPresenter(this)
        isAbono = intent.getBooleanExtra("isAbono", false)
        binding.txtUnidadName.text = intent.getStringExtra("propiedadName")
        binding.txtNameUsers.text = intent.getStringExtra("usuariosContrato")
        binding.txtContratoName.text = intent.getStringExtra("conceptoContrato")
        // Without bank accounts on the property there is nowhere to transfer to; an abono is no transfer.
        binding.btnSendComprobante.visibility =
            if (isAbono || intent.getBooleanExtra("hasCuentas", false)) View.VISIBLE else View.GONE
        // Runs after the receipt button's visibility is set, so each setup can hide further views
        // without that choice being overridden.
        if (isAbono) setUpAbono() else setUpConcepto()
        binding.btnUploadAttachment.setOnClickListener {
            startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_RECEIPT)
        }
        binding.btnAccept.setOnClickListener { if (isAbono) sendAbono() else sendComprobante() }
        binding.btnCreditcard.setOnClickListener { payByCard() }
    }

    private fun setUpConcepto() {
        // finish() returns Unit, so the Elvis branch closes the screen and also leaves this method
        // when the extra is missing.
        val concepto = intent.getParcelableExtra<ConceptoPerMonth>("concepto") ?: return finish()
        this.concepto = concepto
        binding.txtConcept.text = concepto.nombreConcepto
        binding.txtMonto.text = "$" + Utils.currencyFormat(concepto.monto)
        // The commission total is computed from the amount as a Double, then formatted in the same
        // way as the plain amount.
        binding.txtMontoComision.text =
            "$" + Utils.currencyFormat(calcTotalWithComission(concepto.monto.toDouble()).toString())
        binding.spnContratos.visibility = View.GONE
        binding.editMonto.visibility = View.GONE
        binding.txtFechaProgramada.visibility = View.GONE
        binding.txtFechaProgramadaLabel.visibility = View.GONE
    }

    private fun setUpAbono() {
        // Converting the array to a list keeps the JSON order, and the spinner labels below follow
        // that order.
        contratos = Gson().fromJson(intent.getStringExtra("contratos"), Array<Contrato>::class.java).toList()
        binding.spnContratos.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item,
            contratos.map { it.nombreConcepto })
        binding.creditCard.visibility = View.GONE
        binding.btnCreditcard.visibility = View.GONE
        // A charge's labels and the transfer's instructions have nothing to show for an abono.
        with(binding) { listOf(txtLabelConcepto, txtConcept, txtLabelMonto, txtMonto, txtComissionLabel, txtMontoComision, txtHolder, txtReferenceNumber) }
            .forEach { it.visibility = View.GONE }
        binding.txtFechaProgramada.setOnClickListener {
            val c = Calendar.getInstance()
            DatePickerDialog(this, { _, y, m, d ->
                fechaProgramada = String.format("%d-%02d-%02d", y, m + 1, d)
                binding.txtFechaProgramada.text = fechaProgramada
            }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show()
        }
    }

    private fun sendComprobante() {
        // toast returns Unit, so a missing receipt shows the message and stops here.
        val file = comprobante ?: return toast("Agregue la imagen del comprobante")
        // Encoding reports back in a callback, and the progress animation starts only once an
        // encoded string exists; a null result does nothing.
        Base64Image.getInstance().encode(BitmapFactory.decodeFile(file.path)) { encoded ->
            if (encoded != null) {
                showProgressAnim()
                // The prefix turns the base64 text into a JPEG data URL for the backend.
                presenter.guardarComprobante(concepto!!.id, "data:image/jpeg;base64,$encoded", binding.notas.text.toString())
            }
        }
    }

    private fun sendAbono() {
        val monto = binding.editMonto.text.toString()
        if (contratos.isEmpty() || monto.isEmpty() || fechaProgramada.isEmpty()) {
            return toast("Indique el contrato, el monto y la fecha")
        }
        showProgressAnim()
        // listOfNotNull gives an empty list when no receipt was picked, so an abono can go out
        // without an image.
        presenter.createAbono(contratos[binding.spnContratos.selectedItemPosition].id.toString(), fechaProgramada,
            monto, binding.notas.text.toString(), ArrayList(listOfNotNull(comprobante)))
    }

    /** The property's card processor: a payment link ("pento"), or a card payment intent. */
    private fun payByCard() {
        // In abono mode there is no charge, so nothing happens.
        val concepto = concepto ?: return
        showProgressAnim()
        if (Utils.getDataUser().paymentService == "pento") presenter.generatePentoToken()
        else presenter.createStripeClientSecret(concepto.monto.toDouble())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PICK_RECEIPT && resultCode == Activity.RESULT_OK) {
            val uri = data?.data ?: return
            // use closes the stream, and a stream or image that cannot be read ends the pick
            // without changing the current receipt.
            val bitmap = contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) } ?: return
            // If resizing yields null, the original bitmap is kept.
            val resized = Utils.resize(bitmap, 500, 500) ?: bitmap
            comprobante = File(Utils.bitmapToFile(resized, this).path!!)
            binding.thumb.setImageBitmap(resized)
        } else if (requestCode == PAYMENT_PAGE) {
            concepto?.let { presenter.onValidatePayment(it.id) }
        }
    }

    override fun showPentoLink(link: String) {
        hideProgressAnim()
        startActivityForResult(Intent(this, WebViewActivity::class.java).putExtra("url", link), PAYMENT_PAGE)
    }

    override fun showErrorPentoLink(message: String) = showError(message)

    override fun showErrorPentoLink() = showError("No se pudo generar el enlace de pago")

    override fun paymentSuccess() {
        hideProgressAnim()
        toast("Pago realizado")
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun comprobanteGuardado() {
        hideProgressAnim()
        toast("Comprobante enviado")
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun paymentValidated(data: PaymentResponse) {
        hideProgressAnim()
        // Only pagado == 1 counts as paid; any other value leaves the screen open so the user can
        // try again.
        if (data.contratoPago.pagado == 1) paymentSuccess() else toast("El pago aún no se ha recibido", Toast.LENGTH_LONG)
    }

    /** No card form runs in this build, so the charge is only checked for a payment already made. */
    override fun showStripeClientSecret(clientSecret: String) {
        concepto?.let { presenter.onValidatePayment(it.id) }
    }

    override fun showError(value: String) {
        hideProgressAnim()
        toast(value, Toast.LENGTH_LONG)
    }

    override fun abonoSuccess(conceptoId: Int) {
        hideProgressAnim()
        toast("Abono registrado")
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onGeneratedPentoToken(token: String) {
        // The token itself goes no further; its arrival starts the link request with the charge's
        // name, amount and id, and the link comes back through showPentoLink.
        val concepto = concepto ?: return
        presenter.onGeneratePentoLink(concepto.nombreConcepto, concepto.monto, concepto.id)
    }

    override fun onGeneratedPentoTokenError() = showError("No se pudo iniciar el pago")

    private companion object {
        // These request codes tell the receipt picker's result apart from the return of the
        // payment page.
        const val PICK_RECEIPT = 10
        const val PAYMENT_PAGE = 20
    }
}
