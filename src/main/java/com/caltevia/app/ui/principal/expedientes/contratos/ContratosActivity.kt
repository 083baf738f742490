/*
 * Shows one unit's contracts for a chosen year as one expandable row per month, together with an
 * animated global balance and the property name. Picking a year in the spinner calls getData,
 * which goes through ContratosPresenter to ContratosModel's network call and comes back as
 * showData or showError. showData stores the accounts, the active contracts and the unit name, and
 * the payment actions later pass these to MetodosPagoActivity. A successful payment returns
 * through onActivityResult under PROCESS_PAYMENT and reloads the same year.
 */
package com.caltevia.app.ui.principal.expedientes.contratos

import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.caltevia.app.R
import com.caltevia.app.contratos.DataMonth
import com.caltevia.app.contratos.IEventMonth
import com.caltevia.app.contratos.MonthsAdapter
import com.caltevia.app.databinding.ActivityContratosBinding
import com.caltevia.app.models.Contrato
import com.caltevia.app.models.Cuenta
import com.caltevia.app.network.responses.ConceptoPerMonth
import com.caltevia.app.network.responses.ContratosResponse
import com.caltevia.app.network.responses.MonthsConcepts
import com.caltevia.app.ui.BaseActivity
import com.caltevia.app.ui.principal.expedientes.exp_metodos_pago.MetodosPagoActivity
import com.caltevia.app.utils.Constants
import com.caltevia.app.utils.SimpleDividerItemDecoration
import com.caltevia.app.utils.Utils
import com.caltevia.app.utils.launchInAppReview
import com.rajat.pdfviewer.PdfViewerActivity
import com.rajat.pdfviewer.util.saveTo
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Locale

class ContratosActivity : BaseActivity(), Interface.View, IEventMonth {

    private lateinit var presenter: Interface.Presenter
    /**
     * Stays 0 when the intent has no "departamento_id" extra, and that 0 is still sent with every
     * request.
     */
    private var departamentoId = 0

    private lateinit var binding: ActivityContratosBinding

    private val mAdapter = MonthsAdapter()
    private var currentYear = 0
    /**
     * Set only by showData, and read when launching either kind of payment.
     */
    private lateinit var cuentas: List<Cuenta>
    /**
     * Holds the spinner text, and getData turns it into a number, so every spinner entry must be a
     * digit string.
     */
    private var yearSelected = ""
    /**
     * Set in the same showData call as cuentas and after it, so once this is initialized cuentas
     * is too; onOptionsItemSelected relies on that.
     */
    private lateinit var contratosCollection: List<Contrato>
    private var nombreUnidad: String = ""

    companion object {
        /**
         * Used as the request code for both payment launches, and onActivityResult reacts only to
         * this code.
         */
        const val PROCESS_PAYMENT = 1200
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityContratosBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must come before setupYears, because the first load sends departamentoId.
        getExtraData()

        enableToolbar()


        // getData() calls presenter, so presenter must exist before the spinner reports its first
        // selection, which may come as soon as setupYears selects the current year.
        presenter = ContratosPresenter(this)
        // Month rows are built before the spinner can start a load, so updateMonths always has
        // rows to fill.
        setupMonths()
        setupYears()
    }

    private fun getExtraData(){
        departamentoId = intent.getIntExtra("departamento_id", 0)
    }

    private fun setupYears(){

        // Newest year first; if the device year is not in this list, the preselection loop below
        // selects nothing.
        val years = listOf("2028","2027","2026","2025","2024","2023","2022","2021","2020","2019","2018")

        val c: Calendar = Calendar.getInstance()
        val year: Int = c.get(Calendar.YEAR)
        currentYear = year

        val adapter = ArrayAdapter(this, R.layout.item_spinner_white , years)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.positionSpinner.adapter = adapter

        binding.positionSpinner.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                // The position always comes from this adapter, so the item exists.
                yearSelected = adapter.getItem(position)!!
                getData()
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }

        // Preselect the current year, which triggers the first data load
        for (i in years.indices) {
            if (years[i] == currentYear.toString()){
                binding.positionSpinner.setSelection(i)
            }
        }
    }

    /**
     * Shows the progress indicator that showData or showError later hides; this runs on the first
     * selection, on each year change and after a payment.
     */
    private fun getData(){
        showProgressAnim()
        presenter.getData(departamentoId,yearSelected.toInt())
    }

    /**
     * Called once from setupMonths; calling it again would add another divider decoration.
     */
    fun setUpRecyclerView(){
        binding.rvMeses.setHasFixedSize(true)
        binding.rvMeses.layoutManager = LinearLayoutManager(this)
        binding.rvMeses.addItemDecoration(SimpleDividerItemDecoration(this))
    }

    private fun setupMonths(){

        setUpRecyclerView()

        // Month names come in the default locale, with index 0 for January. openCurrentMonth
        // relies on this order. The 13th name, kept for lunar calendars, is empty.
        val months = DateFormatSymbols().getMonths().filter { it.isNotEmpty() }
        // Each row starts with false and an empty list, and the year's concepts arrive later
        // through updateMonths.
        val list = mutableListOf<DataMonth>()
        for (month in months) {
            list.add(DataMonth(false, month.uppercase(Locale.getDefault()), emptyList()))
        }
        mAdapter.recyclerAdapter(list,this,this)
        binding.rvMeses.adapter = mAdapter


    }

    private fun setMonthsConceptsToRecyclers(meses: MonthsConcepts){
        mAdapter.updateMonths(meses)
    }

    /**
     * Counts from 0 up to the balance over 700 ms, formatting each frame's value; for 1500f the
     * text ends as "$" + currencyFormat("1500.0"). Each reload starts a new count from 0.
     */
    private fun startCountAnimation(saldoGlobal: Float) {
        val animator = ValueAnimator.ofFloat(0f, saldoGlobal)
        animator.duration = 700
        animator.addUpdateListener { animation ->
            binding.amountCard.text = "$"+ Utils.currencyFormat(animation.animatedValue.toString())
        }
        animator.start()
    }

    /**
     * The progress indicator is hidden only after the rows are filled, and nombreUnidad is stored
     * for the payment screens.
     */
    override fun showData(data: ContratosResponse) {
        setupCuentas(data.data.cuentas)
        setupContratos(data.data.contratosActivos)
        setUpSaldoGlobal(data.data.saldoGlobal)
        setNombrePropiedad(
            data.data.propiedad.nombrePropiedad,
            data.data.departamento.nombre_departamento
        )
        setMonthsConceptsToRecyclers(data.data.meses)
        openCurrentMonth(data.data.mesActual)
        hideProgressAnim()
        nombreUnidad = data.data.departamento.nombre_departamento
    }

    private fun setupContratos(contratosActivos: List<Contrato>) {
        contratosCollection = contratosActivos
    }


    private fun setupCuentas(cuentas: List<Cuenta>) {
        this.cuentas = cuentas
    }

    /**
     * mesActual is a 1-based month number as text, for example "3" gives index 2, the March row in
     * the January-first order; text that is not a number throws.
     */
    private fun openCurrentMonth(mesActual: String) {
        mAdapter.openMonth(mesActual.toInt()-1)
    }

    private fun setNombrePropiedad(
        nombrePropiedad: String,
        nombreDepartamento: String
    ) {
        binding.propiedadName.text = "$nombrePropiedad - $nombreDepartamento"
    }

    private fun setUpSaldoGlobal(saldoGlobal: Float) {
        startCountAnimation(saldoGlobal)
    }

    /**
     * Hides the progress shown by getData or onPagadoClick, since both share this error path.
     */
    override fun showError(value: String) {
        Toast.makeText(this,value, Toast.LENGTH_LONG).show()
        hideProgressAnim()
    }


    override fun onMonthClick(data: DataMonth, position: Int) {
        mAdapter.openMonth(position)
    }

    /**
     * Pays a single concept (isAbono false), passing the concept itself, the unit name, the
     * contract's user list and the department.
     */
    override fun onPagarClick(concepto: ConceptoPerMonth) {
        val intent = Intent(this, MetodosPagoActivity::class.java)
        intent.putExtra("concepto", concepto as Parcelable)
        intent.putExtra("isAbono", false)
        intent.putExtra("hasCuentas", cuentas.isNotEmpty())
        intent.putExtra("propiedadName", nombreUnidad)
        intent.putExtra("usuariosContrato", getContratoUsuarios(concepto))
        intent.putExtra("conceptoContrato", concepto.contrato.nombreConcepto)
        intent.putExtra("departamentoId", departamentoId)
        startActivityForResult(intent, PROCESS_PAYMENT)
    }

    /**
     * Builds "Usuarios:" and then one line per user made of the first name and both surnames,
     * separated by newlines; with no users the result is just "Usuarios:" and a newline.
     */
    private fun getContratoUsuarios(concepto: ConceptoPerMonth): String {
        return concepto.contrato.usuarios.joinToString(separator = "\n", prefix = "Usuarios:\n") { usuariosItem ->
            usuariosItem.usuario.nombre + " " + usuariosItem.usuario.apellidoPaterno + " " + usuariosItem.usuario.apellidoMaterno
        }
    }

    /**
     * Passes the concept's id as contratoId; the answer arrives as HTML in showComprobante, or as
     * an error in showError.
     */
    override fun onPagadoClick(concepto: ConceptoPerMonth) {
        showProgressAnim()
        presenter.getComprobante(concepto.id)
    }

    override fun onShowComprobante(concepto: ConceptoPerMonth) {
        // The base comes from the system property named by Constants.BACKEND_PROPERTY when set,
        // otherwise from a fixed default, followed by "comprobantes/" and the file name.
        val url = (System.getProperty(Constants.BACKEND_PROPERTY) ?: "https://app.example/") + "comprobantes/${concepto.comprobante}"
        // Any name containing ".pdf" opens in the PDF viewer with saving to Downloads; everything
        // else opens as a full-screen image.
        if (concepto.comprobante.contains(".pdf")){
            startActivity(
                PdfViewerActivity.launchPdfFromUrl(
                    this,
                    url,
                    "Visor de PDF",
                    saveTo.DOWNLOADS, true
                )
            )
        }
        else{
            Utils.openImageFullScreen(url, this)
        }
    }

    override fun showComprobante(value: String) {
        hideProgressAnim()
        val intent = Intent(this, WebViewComprobanteActivity::class.java)
        intent.putExtra("HTML_CONTENT",value)
        startActivity(intent)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater: MenuInflater = menuInflater
        inflater.inflate(R.menu.abonar_menu, menu)
        return true
    }

    /**
     * The action_key item starts a general payment (isAbono true) covering all active contracts as
     * JSON, but only after at least one load has returned contracts; it is consumed either way.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        if (item.itemId == R.id.action_key) {
            if (::contratosCollection.isInitialized && contratosCollection.isNotEmpty()) {
                val intent = Intent(this, MetodosPagoActivity::class.java)
                intent.putExtra("concepto", "")
                val gson = Gson()
                intent.putExtra("contratos", gson.toJson(contratosCollection))
                intent.putExtra("isAbono", true)
                intent.putExtra("hasCuentas", cuentas.isNotEmpty())
                intent.putExtra("propiedadName", nombreUnidad)
                startActivityForResult(intent, PROCESS_PAYMENT)
            } else {
                Toast.makeText(this, "No hay contratos por pagar", Toast.LENGTH_LONG).show()
            }
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed payments change nothing; on success the current year is reloaded so
        // paid concepts refresh, then the in-app review flow is launched.
        if (resultCode == RESULT_OK && requestCode == PROCESS_PAYMENT) {

            val snackbar = Snackbar.make(
                findViewById(R.id.mainMenu),
                "Pago realizado exitosamente",
                Snackbar.LENGTH_LONG
            )
            snackbar.show()

            getData()
            launchInAppReview()

        }
    }

}
