/*
 * Shows one department's yearly payment record month by month, opens a month's concepts in a
 * bottom sheet and starts payments. The year spinner drives the flow: each selection stores the
 * year and calls getData, which asks the presenter for data, and showData receives the response.
 * showData merges the payments of the department's contracts, sorts those of the selected year
 * into the twelve month lists of monthDetail and gathers the active contracts. Opening a month
 * reads monthDetail, so nothing opens until a response has been shown. Month concepts come back
 * through showDetailByMonth, and a successful payment reloads the year.
 */
package com.caltevia.app.ui.principal.expedientes.exp_lista_meses

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.caltevia.app.R
import com.caltevia.app.adapters.month_detail_expediente.IEventMonthDetail
import com.caltevia.app.adapters.month_detail_expediente.MonthDetailAdapter
import com.caltevia.app.databinding.ActivityExpedienteMesesBinding
import com.caltevia.app.databinding.DialogDetailMonthBinding
import com.caltevia.app.models.Concepto
import com.caltevia.app.models.Contrato
import com.caltevia.app.models.ExpedienteMonthDetail
import com.caltevia.app.network.responses.DetailConceptoResponse
import com.caltevia.app.network.responses.ExpedienteMesesResponse
import com.caltevia.app.network.responses.PagosResponse
import com.caltevia.app.ui.BaseActivity
import com.caltevia.app.ui.principal.expedientes.exp_metodos_pago.MetodosPagoActivity
import com.caltevia.app.utils.ProfilePrecefences
import com.caltevia.app.utils.SimpleDividerItemDecoration
import com.caltevia.app.utils.Utils
import com.caltevia.app.utils.launchInAppReview
import com.segment.analytics.Analytics
import java.util.Calendar

class ExpedienteMesesActivity : BaseActivity(), Interface.View, IEventMonthDetail {
    /**
     * Holds the spinner's year as text, set by the selection listener; getData, getPagos and
     * prepareMonthDetail parse it with toInt.
     */
    private var yearSelected: String = ""
    private lateinit var binding: ActivityExpedienteMesesBinding
    private lateinit var dialogView: DialogDetailMonthBinding
    private lateinit var presenter: Interface.Presenter
    private lateinit var dialogDetallePagos: BottomSheetDialog
    /**
     * Captured once when the activity is created and passed as the reference time to
     * presenter.generateNegatives for every month.
     */
    private val currentDate = Calendar.getInstance()
    /**
     * One adapter is shared by every month sheet; showDetailByMonth reloads it with each month's
     * concepts.
     */
    private val mAdapter = MonthDetailAdapter()
    /**
     * Read from the intent extra, 0 when absent, and used in showData to pick the matching
     * department from the response.
     */
    private var departamentoId: Int = 0
    private var propiedadId: Int = 0
    private lateinit var monthDetail: ExpedienteMonthDetail
    private var currentYear = 0
    private var currentMonth = 0
    /**
     * Request code for both payment launches, matched in onActivityResult.
     */
    private val PROCESS_PAYMENT = 1200
    /**
     * Refilled by showData with only the active contracts and sent as JSON when paying from the
     * menu.
     */
    private var contratosCollection: ArrayList<Contrato> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExpedienteMesesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        enableToolbar()
        initLoadUserData()

        // The spinner shows these years newest first, and the loop below finds the current year by
        // its index in this list.
        val years = listOf("2028", "2027", "2026", "2025", "2024", "2023", "2022", "2021", "2020", "2019", "2018")

        currentYear = Calendar.getInstance().get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, so adding 1 gives 1 for January through 12 for December.
        currentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1

        val arrayAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, years)
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.positionSpinner.adapter = arrayAdapter

        val intent = intent
        departamentoId = intent.getIntExtra("departamento_id", 0)

        presenter = ExpedienteMesesPresenter(this)

        propiedadId = ProfilePrecefences.propiedad_seleccionada_id
        // Each selection, including the one set by the loop below, stores the year and reloads
        // data.
        binding.positionSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                yearSelected = arrayAdapter.getItem(position)!!
                getData()
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        }

        // Selects the entry equal to the current year; if that year is not in the list, this loop
        // selects nothing.
        for ((index, value) in years.withIndex()) {
            if (value == currentYear.toString()) {
                binding.positionSpinner.setSelection(index)
            }
        }
        trackView()
    }

    private fun trackView(){
        Analytics.with(this).track("Expedientes > Meses")
    }

    /**
     * A past year passes 12 as the last argument, and the current or a later year passes 0. For
     * example, in 2025 picking 2023 calls getData with 2023 and 12, and picking 2025 calls it with
     * 0.
     */
    private fun getData() {
        val year = yearSelected.toInt()

        if (year < currentYear)
            presenter.getData(propiedadId, departamentoId, year, 12)
        else
            presenter.getData(propiedadId, departamentoId, year, 0)
    }

    private fun initLoadUserData() {
        binding.apply {
            txtSubTilte.text = ProfilePrecefences.propiedad_seleccionada_name
        }
    }

    /**
     * The month name comes from the tapped view's tag, and the year is read from the spinner's
     * selected item.
     */
    private fun getInfoByYearAndMonth(month: String) {
        if (!::monthDetail.isInitialized) return
        val year = binding.positionSpinner.selectedItem.toString()
        openDetailByMonth(month, year)
    }

    /**
     * Each opening inflates a new sheet and replaces dialogView, so the next showDetailByMonth
     * writes into this sheet.
     */
    private fun openDetailByMonth(monthName: String, year: String) {
        dialogView = DialogDetailMonthBinding.inflate(layoutInflater)

        dialogDetallePagos = BottomSheetDialog(this)
        dialogDetallePagos.setContentView(dialogView.root)
        dialogDetallePagos.show()

        dialogView.titleMonth.text = "Detalle del mes - [ $monthName $year ]"

        prepareMonthDetail(dialogView, monthName)

        dialogView.dialogAcceptBtn.setOnClickListener {
            dialogDetallePagos.dismiss()
        }

        // With cancel turned off, only the accept button or a tap on an unpaid concept closes the
        // sheet.
        dialogDetallePagos.setCancelable(false)
    }

    private fun prepareMonthDetail(
        dialogView: DialogDetailMonthBinding,
        monthName: String
    ) {
        // This needs monthDetail, which is only set in showData. Months are not opened before the
        // first response has set it.
        val listGenerated: String = presenter.getMonthDetail(monthName, monthDetail)
        setUpRecyclerView(dialogView)

        // This follows the same rule as getData, with the month as text: "12" for a past year,
        // otherwise the current month, such as "7" in July.
        if (yearSelected.toInt() < currentYear)
            presenter.getDetailByMonth(departamentoId, listGenerated, "12", yearSelected)
        else
            presenter.getDetailByMonth(departamentoId, listGenerated, currentMonth.toString(), yearSelected)
    }

    /**
     * Loads the concepts into the shared adapter and shows either the list or the empty layout,
     * depending on whether the response has any items.
     */
    override fun showDetailByMonth(data: DetailConceptoResponse) {
        val conceptAdapter: ArrayList<Concepto> = ArrayList(data.data)

        mAdapter.RecyclerAdapter(conceptAdapter, this, this)
        // The sheet's RecyclerView is new on each opening, so the divider is added to it here.
        dialogView.rvConceptos.addItemDecoration(SimpleDividerItemDecoration(this))
        dialogView.rvConceptos.adapter = mAdapter

        if (data.data.isEmpty()) {
            dialogView.ltyEmpty.visibility = View.VISIBLE
            dialogView.rvConceptos.visibility = View.GONE
        } else {
            dialogView.ltyEmpty.visibility = View.GONE
            dialogView.rvConceptos.visibility = View.VISIBLE
        }
    }

    private fun setUpRecyclerView(dialogView: DialogDetailMonthBinding) {
        dialogView.rvConceptos.setHasFixedSize(true)
        dialogView.rvConceptos.layoutManager = LinearLayoutManager(this)
        dialogView.rvConceptos.isNestedScrollingEnabled = false
    }

    override fun showData(data: ExpedienteMesesResponse) {
        binding.txtTotal.text = "$ ${Utils.currencyFormat(data.totales.total.monto.toString())}"
        // When no department matches, pagos stays null and the toast branch below runs.
        val departamento = data.departamentos.firstOrNull { it.id == departamentoId }

        var pagos: List<PagosResponse>? = null

        if (departamento != null) {
            contratosCollection.clear()

            // Payments of every contract are concatenated, active or not; for example, contracts
            // with 3 and 2 payments give 5. Only active contracts are kept for payment.
            for (contrato in departamento.contratos) {
                if(contrato.contratoActivo) {
                    contratosCollection.add(contrato)
                }
                pagos = if (pagos == null) {
                    contrato.pagos
                } else {
                    merge(pagos!!, contrato.pagos)
                }
            }
        }

        // A new object on each response keeps month lists from an earlier year from carrying over.
        monthDetail = ExpedienteMonthDetail()

        // Si posee pagos para la generación
        if (pagos != null)
        {
            // Each month takes the payments dated in that month of the selected year, then the
            // presenter's generateNegatives result.
            monthDetail.mEnero = generateNegatives(getPagos(pagos, "01"))
            monthDetail.mFebrero = generateNegatives(getPagos(pagos, "02"))
            monthDetail.mMarzo = generateNegatives(getPagos(pagos, "03"))
            monthDetail.mAbril = generateNegatives(getPagos(pagos, "04"))
            monthDetail.mMayo = generateNegatives(getPagos(pagos, "05"))
            monthDetail.mJunio = generateNegatives(getPagos(pagos, "06"))
            monthDetail.mJulio = generateNegatives(getPagos(pagos, "07"))
            monthDetail.mAgosto = generateNegatives(getPagos(pagos, "08"))
            monthDetail.mSeptiembre = generateNegatives(getPagos(pagos, "09"))
            monthDetail.mOctubre = generateNegatives(getPagos(pagos, "10"))
            monthDetail.mNoviembre = generateNegatives(getPagos(pagos, "11"))
            monthDetail.mDiciembre = generateNegatives(getPagos(pagos, "12"))
        }
        else
        {
            Toast.makeText(this, "Este departamento no tiene contratos asignados.", Toast.LENGTH_LONG).show()
        }
    }

    private fun generateNegatives(pagos: List<PagosResponse>): ArrayList<PagosResponse> {
        return presenter.generateNegatives(pagos, currentDate.time);
    }

    /**
     * Keeps payments whose fechaProgramada matches both month and year. For example, "2024-03-15"
     * gives month "03" and year 2024, so it is kept for "03" when yearSelected is "2024".
     */
    private fun getPagos(mergedPagos: List<PagosResponse>, month: String): List<PagosResponse> {
        val filteredPagos: MutableList<PagosResponse> = mutableListOf()

        for (pago in mergedPagos) {
            if (extractMonth(pago.fechaProgramada) == month && extractYear(pago.fechaProgramada) == yearSelected.toInt()) {
                filteredPagos.add(pago)
            }
        }

        return filteredPagos
    }

    private fun extractMonth(fechaProgramada: String): String {
        // The date must have at least 7 characters, with the year in positions 0 to 3 and the
        // month in 5 and 6. A shorter string throws, and so does a non-numeric year in
        // extractYear.
        return fechaProgramada.substring(5, 7)
    }

    private fun extractYear(fechaProgramada: String): Int {
        return fechaProgramada.substring(0, 4).toInt()
    }

    private fun <T> merge(first: List<T>, second: List<T>): List<T> {
        // The plus operator returns a new list with the first list's items followed by the
        // second's.
        return first + second
    }

    override fun showError(value: String) {
        Toast.makeText(this, value, Toast.LENGTH_LONG).show()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.abonar_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The payment action sends every active contract as JSON, an empty concepto and isAbono
        // true. Both branches return true, so the item is handled either way.
        if (item.itemId == R.id.action_key) {

            if (contratosCollection.size > 0){
                val methodsIntent = Intent(this, MetodosPagoActivity::class.java)
                methodsIntent.putExtra("concepto", "")
                methodsIntent.putExtra("contratos", Gson().toJson(contratosCollection))
                methodsIntent.putExtra("isAbono", true)
                startActivityForResult(methodsIntent, PROCESS_PAYMENT)
            }
            else{
                Toast.makeText(this, "No hay contratos por pagar", Toast.LENGTH_LONG).show()
            }
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onEventDetailTouch(item: Concepto) {
        // Only a concept with pagado equal to 0 starts a single-concept payment; the sheet is
        // dismissed first and the concept is passed as a Parcelable.
        if (item.pagado == 0) {
            dialogDetallePagos.dismiss()
            val methodsIntent = Intent(this, MetodosPagoActivity::class.java)
            methodsIntent.putExtra("concepto", item as Parcelable)
            methodsIntent.putExtra("isAbono", false)
            startActivityForResult(methodsIntent, PROCESS_PAYMENT)
        } else {
            Toast.makeText(this, "Este concepto ya se encuentra pagado", Toast.LENGTH_LONG).show()
        }
    }

    fun openDetail(v: View){
        // The view's tag must hold a month name that presenter.getMonthDetail accepts.
        getInfoByYearAndMonth(v.tag.toString())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful PROCESS_PAYMENT result shows the snackbar, reloads the selected year
        // and asks for an in-app review; other results are ignored.
        if (resultCode == RESULT_OK && requestCode == PROCESS_PAYMENT) {
            Snackbar.make(findViewById(R.id.mainMenu), "Pago realizado exitosamente",
                Snackbar.LENGTH_LONG).show()
            getData()
            this.launchInAppReview()
        }
    }
}
