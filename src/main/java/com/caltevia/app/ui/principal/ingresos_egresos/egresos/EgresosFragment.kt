/*
 * Shows a property's expenses for one month and year: a pie chart of the breakdown, a list of
 * providers with their payments, and the summed total. Three month buttons hold a sliding window
 * of indices into months. The side buttons shift that window and the year spinner changes the
 * year; both paths end in prepareData, which asks the presenter for the middle month. Results come
 * back through showEgresosData or showError. The one-time setup runs from setUserVisibleHint,
 * after onCreateView has built the binding, the pie and the presenter.
 */
package com.caltevia.app.ui.principal.ingresos_egresos.egresos

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.anychart.APIlib
import com.anychart.AnyChart
import com.anychart.chart.common.dataentry.DataEntry
import com.anychart.chart.common.dataentry.ValueDataEntry
import com.anychart.charts.Pie
import com.google.gson.Gson
import com.caltevia.app.R
import com.caltevia.app.adapters.conceptos_egresos.ConceptosEgresosAdapter
import com.caltevia.app.adapters.spinner_years.YearSpinnerAdapter
import com.caltevia.app.databinding.FragmentEgresosBinding
import com.caltevia.app.models.Egresos
import com.caltevia.app.models.EgresosPieChart
import com.caltevia.app.models.Proveedor
import com.caltevia.app.models.Year
import com.caltevia.app.utils.CustomProgressView
import com.caltevia.app.utils.FreemiumDialog
import com.caltevia.app.utils.SimpleDividerItemDecoration
import com.caltevia.app.utils.UserPermissionsPreferences
import com.caltevia.app.utils.Utils
import com.caltevia.app.utils.iFreemiumEvent
import java.util.ArrayList
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class EgresosFragment : Fragment(), Interface.View {

    private var _binding: FragmentEgresosBinding? = null
    /**
     * Non-null view of _binding; reading it before onCreateView assigns _binding throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    lateinit var presenter: Interface.Presenter

    private lateinit var pie: Pie // Grafica pie
    private lateinit var months: Array<String> // Utilizado para obtener el nombre del mes seleccionado
    /**
     * Indices into months for the left, middle and right buttons. They always move together, so
     * middle is left plus one and right is left plus two, and the middle one is the month
     * requested.
     */
    private var valueLeft = 0
    private var valueMedium = 0
    private var valueRight = 0
    private lateinit var yearSelected: Year
    private var currentYear: Int = 0
    /**
     * Set after the first visible setup, so listeners are wired and data is loaded only once.
     */
    private var _hasLoadedOnce = false


    private val mAdapter = ConceptosEgresosAdapter()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        _binding = FragmentEgresosBinding.inflate(inflater, container, false)

        // Indices 0 and 13 stay blank so month numbers 1 to 12 map straight to their names, and
        // the button beside January or December shows no text.
        months = arrayOf(
            "",
            getString(R.string.INC_JANUARY),
            getString(R.string.INC_FEBRUARY),
            getString(R.string.INC_MATCH),
            getString(R.string.INC_APRIL),
            getString(R.string.INC_MAY),
            getString(R.string.INC_JUNE),
            getString(R.string.INC_JULY),
            getString(R.string.INC_AUGUST),
            getString(R.string.INC_SEPT),
            getString(R.string.INC_OCT),
            getString(R.string.INC_NOV),
            getString(R.string.INC_DEC),
            ""
        )

        currentYear = Calendar.getInstance().get(Calendar.YEAR)

        // Se reciben valores iniciales para mostrar los meses de la grafica
        valueLeft = Calendar.getInstance().get(Calendar.MONTH)

        // Calendar.MONTH counts from 0, so in March it is 2: left becomes 2 (February), middle 3
        // (March) and right 4 (April).
        valueMedium = valueLeft + 1
        valueRight = valueLeft + 2

        // Inicializar grafica
        pie = AnyChart.pie()
        presenter = EgresosPresenter(this)



        return binding.root
    }

    private fun btnEvents() {
        // Mes izquierdo
        binding.btnLeft.setOnClickListener {
            // A blank label means the window has reached index 0, so the click does nothing.
            // Without this guard the next shift would index months at -1.
            if (binding.btnLeft.text == "") {

            } else {
                changeLeftMonth()
            }
        }
        // The arrow icon repeats the same guard and action as the button.
        binding.icLeft.setOnClickListener {
            if (binding.btnLeft.text == "") {

            } else {
                changeLeftMonth()
            }
        }

        // Mes derecho
        binding.btnRight.setOnClickListener {
            // Same guard at the upper end: a blank right button means index 13, and shifting
            // further would index past the end of months.
            if (binding.btnRight.text == "") {

            } else {
                changeRightMonth()
            }
        }
        binding.icRight.setOnClickListener {
            if (binding.btnRight.text == "") {

            } else {
                changeRightMonth()
            }
        }
    }

    private fun changeLeftMonth() {
        // Shifts the whole window back by one month, for example middle 3 (March) becomes 2
        // (February), then reloads for the new middle month.
        valueLeft--
        valueMedium--
        valueRight--

        prepareData()
    }

    private fun changeRightMonth() {
        valueLeft++
        valueMedium++
        valueRight++

        prepareData()
    }

    /**
     * Fills the year spinner from the presenter's list and preselects the entry equal to
     * currentYear. After that, each selection stores yearSelected and reloads the data.
     */
    private fun setUpYearSpinner() {
        // Obtener la lista de años
        val yearList = presenter.getYears()
        val adapter = YearSpinnerAdapter(requireActivity(), yearList)
        binding.spYear.adapter = adapter

        // Seleccionar el año actual
        yearList.forEachIndexed { index, year ->
            if (year.value == currentYear) {
                binding.spYear.setSelection(index)
            }
        }

        binding.spYear.onItemSelectedListener = object: AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                // yearSelected is assigned only here, and prepareData reads it, so every month
                // change uses the spinner's year.
                yearSelected = binding.spYear.adapter.getItem(position) as Year
                prepareData()
            }

            override fun onNothingSelected(parent: AdapterView<*>) {

            }
        }

    }

    /**
     * Shows the progress view, relabels the three buttons from the current indices, then requests
     * data for the middle month and the selected year. showEgresosData or showError hides the
     * progress view again.
     */
    private fun prepareData() {

        showProgress()

        // Cambiar meses
        binding.btnLeft.setText(months[valueLeft])
        binding.btnMedium.setText(months[valueMedium])
        binding.btnRight.setText(months[valueRight])

        // Obtener datos para llenar tabla dependiendo del mes seleccionado
        presenter.getEgresosData(valueMedium, Year(yearSelected.value))
    }

    // Configurar carta pie
    private fun configChart() {
        binding.chartEgresos.setLicenceKey("YOUR_ANYCHART_LICENCE_KEY")
        APIlib.getInstance().setActiveAnyChartView(binding.chartEgresos)

        var data: MutableList<DataEntry> = ArrayList()
        // A single zero-valued entry gives the pie data before the first response arrives.
        data.add(ValueDataEntry("", 0))

        pie.data(data)
        pie.credits().enabled(false)
        pie.legend().enabled(false)

        binding.chartEgresos.setChart(pie)
    }

    private fun setUpRecyclerView() {
        binding.rvConceptos.setHasFixedSize(true)
        binding.rvConceptos.addItemDecoration(SimpleDividerItemDecoration(requireActivity()))
        binding.rvConceptos.layoutManager = LinearLayoutManager(activity)
        binding.rvConceptos.isNestedScrollingEnabled = false
    }

    /**
     * A non-empty provider list shows the chart and the list; an empty one falls back to
     * resetData.
     */
    override fun showEgresosData(data: Egresos) {

        if (data.proveedores.isNotEmpty()) {
            binding.ltyEmpty.visibility = View.GONE
            binding.rvConceptos.visibility = View.VISIBLE
            binding.chartEgresos.visibility = View.VISIBLE

            val gson = Gson()
            try {
                // json_dona is parsed as a JSON array, and each object becomes one pie slice with
                // its label and value. If parsing throws, the exception is swallowed, the pie
                // keeps its previous slices and the list below is still filled.
                val dataPie = gson.fromJson(data.json_dona, Array<EgresosPieChart>::class.java).toList()
                if (dataPie.isNotEmpty()) {

                    var chartData: MutableList<DataEntry> = ArrayList()
                    dataPie.forEachIndexed { index, egresosPie ->
                        chartData.add(ValueDataEntry(egresosPie.label, egresosPie.value))
                    }

                    pie.palette(arrayOf("#7C01FF", "#FF0080", "#00CFFF", "#90FFAD", "#2756FF", "#BA45FF", "#FFE04A"))
                    pie.title()
                    pie.labels().position("inside")
                    pie.data(chartData)

                    pie.legend().enabled(false)
                } else {
                    // With providers but no pie entries, resetData also hides the list, but the
                    // check further down shows it again, so only the chart stays hidden. The zero
                    // amount is then overwritten by the coroutine.
                    resetData()
                }
            } catch (e: Exception) {

            }

            // The adapter receives a mutable copy of the providers and the middle month index.
            mAdapter.recyclerAdapter(data.proveedores.toMutableList(), requireActivity(), valueMedium)
            binding.rvConceptos.adapter = mAdapter

            if (data.proveedores.isNotEmpty()) {
                binding.rvConceptos.visibility = View.VISIBLE
            }


        CoroutineScope(Dispatchers.Main).launch {
            // The total is computed 100 ms later from the adapter's own list rather than from
            // data, summing each pago. For pagos of 150.0 and 49.5, the text is "$" followed by
            // the formatted 199.5.
            delay(100)
            val sumaConceptos = mAdapter.obtenerConceptos()
            val sumaEgresos = getSumaConceptos(sumaConceptos)
            binding.txtAmount.text = "$" + Utils.currencyFormat(sumaEgresos.toString())
        }
    }
    else {
        resetData()
    }
        // Runs on both branches, before the delayed total is written.
        hideProgress()
    }

    /**
     * Plain sum of pago over the list; an empty list gives 0.0.
     */
    fun getSumaConceptos(conceptos: List<Proveedor>): Double {
        var sumaConceptos = 0.0
        for (concepto in conceptos) {
            sumaConceptos += concepto.pago
        }

        return sumaConceptos
    }

    /**
     * Empty state: hides the chart and the list, shows the empty layout and a zero amount.
     */
    private fun resetData() {
        binding.chartEgresos.visibility = View.GONE
        binding.rvConceptos.visibility = View.GONE
        binding.ltyEmpty.visibility = View.VISIBLE
        binding.txtAmount.text = "$ 0"
    }

    override fun showError(data: String) {
        // INVISIBLE keeps the chart's space in the layout, unlike GONE in resetData.
        binding.chartEgresos.visibility = View.INVISIBLE
        Toast.makeText(activity, data, Toast.LENGTH_LONG).show()
        hideProgress()
    }

    override fun setUserVisibleHint(isFragmentVisible: Boolean) {
        super.setUserVisibleHint(isFragmentVisible)

        // Acts only once the fragment's view is showing; the visibility hint alone is not enough.
        if (this.isVisible) {
            if (isFragmentVisible && !_hasLoadedOnce) {

                btnEvents()
                setUpRecyclerView()
                configChart()
                setUpYearSpinner()
                // The first request uses currentYear directly, because yearSelected is set only by
                // the spinner listener.
                presenter.getEgresosData(valueMedium, Year(currentYear))
                _hasLoadedOnce = true

                // Verificar permisos del usuario
                if (!UserPermissionsPreferences._esPremium) {
                    // Non-premium users get the freemium dialog, and closing it finishes the whole
                    // activity.
                    FreemiumDialog.showDialog(requireContext(), object: iFreemiumEvent {
                        override fun onItemClose() {
                            requireActivity().finish()
                        }
                    })
                }
            }
        }
    }

    private fun showProgress() {
        CustomProgressView.showProgress(binding.root, activity)
    }

    private fun hideProgress() {
        CustomProgressView.hideProgress()
    }


}
