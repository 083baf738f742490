/*
 * Shows income for a chosen month and year as a pie chart of pending and paid percentages, amount
 * labels, an occupancy bar and a searchable list of departments. Three buttons show a sliding
 * window of month names, and a year spinner picks the year. Every change in the window or the year
 * goes through prepareData, which clears the screen and asks the presenter. The presenter then
 * answers through showIngresosData or showError. Tapping a department fetches its detail, which
 * the detail dialog shows only to premium users.
 */
package com.caltevia.app.ui.principal.ingresos_egresos.ingresos

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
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
import com.caltevia.app.R
import com.caltevia.app.adapters.departamentos.DepartamentosAdapter
import com.caltevia.app.adapters.departamentos.IEvent
import com.caltevia.app.adapters.spinner_years.YearSpinnerAdapter
import com.caltevia.app.databinding.FragmentIngresosBinding
import com.caltevia.app.models.Dep
import com.caltevia.app.models.Ingresos
import com.caltevia.app.models.Year
import com.caltevia.app.ui.commons.detalle_unidad_dialog.DetalleUnidadDialog
import com.caltevia.app.utils.CustomProgressTwoView
import com.caltevia.app.utils.FreemiumDialog
import com.caltevia.app.utils.SimpleDividerItemDecoration
import com.caltevia.app.utils.UserPermissionsPreferences
import com.caltevia.app.utils.Utils
import com.caltevia.app.utils.iFreemiumEvent
import java.util.Calendar
import kotlin.math.roundToInt

class IngresosFragment : Fragment(),
    Interface.View, IEvent {

    private lateinit var presenter: Interface.Presenter
    private var currentYear = 0
    /**
     * Index 0 and index 13 are blank, and indexes 1 to 12 hold the month names, so an edge button
     * whose neighbour month lies past January or December shows no text.
     */
    private var months = arrayOf<String>()
    /**
     * These three fields hold consecutive indexes into months for the left, middle and right
     * buttons, and the middle one is the month that gets requested.
     */
    private var valueLeft = 0
    private var valueMedium = 0
    private var valueRight = 0
    /**
     * Created once in onCreateView and reused, and each successful load replaces its data.
     */
    private lateinit var pie : Pie
    private val mAdapter = DepartamentosAdapter()
    /**
     * Only the spinner listener sets this, so prepareData must not run before a year has been
     * selected.
     */
    private lateinit var yearSelected: Year
    /**
     * Holds the last non-empty department list that loaded, and the search box filters against it.
     * While it is null, typing in the search box does nothing.
     */
    private var globalDepartamentosa: List<Dep>? = null

    private var _binding: FragmentIngresosBinding? = null

    /**
     * Throws if it is read before onCreateView has inflated the layout.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentIngresosBinding.inflate( inflater, container, false)

        months = arrayOf(
            "",
            getString( R.string.INC_JANUARY),
            getString( R.string.INC_FEBRUARY),
            getString( R.string.INC_MATCH),
            getString( R.string.INC_APRIL),
            getString( R.string.INC_MAY),
            getString( R.string.INC_JUNE),
            getString( R.string.INC_JULY),
            getString( R.string.INC_AUGUST),
            getString( R.string.INC_SEPT),
            getString( R.string.INC_OCT),
            getString( R.string.INC_NOV),
            getString( R.string.INC_DEC),
            "")

        currentYear = Calendar.getInstance().get( Calendar.YEAR)
        // Calendar.MONTH is zero-based, so it equals the previous month's index in months. In
        // March, MONTH is 2, which gives the windows February (2), March (3) and April (4).
        val currentMonth = Calendar.getInstance().get( Calendar.MONTH)

        valueLeft = currentMonth
        valueMedium = currentMonth + 1
        valueRight = currentMonth + 2

        // The presenter must exist before setUpYearSpinner, which calls presenter.getYears.
        presenter = IngresosPresenter(this)
        pie = AnyChart.pie()

        btnEvents()
        configChart()
        setUpRecyclerView()
        // Nothing in onCreateView calls prepareData directly, so the first load comes from the
        // spinner's selection listener.
        setUpYearSpinner()

        binding.reloadButton.setOnClickListener( View.OnClickListener {
            binding.panelErrorLoad.visibility = View.GONE
            // Repeats the request for the same month window and year after a failed load.
            prepareData()
        })

        binding.search.addTextChangedListener( object : TextWatcher{
            override fun afterTextChanged(qty: Editable?) {
                val departamentos = globalDepartamentosa?.filter {
                    // Matches a case-insensitive substring, and an empty query keeps every
                    // department. The adapter is reset on every text change.
                    it.nombre_departamento.contains(qty.toString(), true)
                }

                if ( departamentos != null) {
                    mAdapter.recyclerAdapter(departamentos, requireContext(), this@IngresosFragment)
                    binding.rvDepartamentos.adapter = mAdapter
                }
            }

            override fun beforeTextChanged(qty: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(qty: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        })

        return binding.root
    }

    private fun setUpYearSpinner() {
        val years = presenter.getYears()
        val yearSpinnerAdapter =
            YearSpinnerAdapter( requireActivity(), years)
        binding.spYear.adapter = yearSpinnerAdapter

        // Preselects the entry equal to the current year. If no entry matches, the spinner keeps
        // its default position.
        years.forEachIndexed { index, value ->
            if ( value.value == currentYear) {
                binding.spYear.setSelection(index)
            }
        }

        binding.spYear.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parentView: AdapterView<*>,
                                        selectedItemView: View,
                                        position: Int, id: Long
            ) {
                // Every year selection reloads the data for the current month window in that year.
                yearSelected = binding.spYear.adapter.getItem(position) as Year

                prepareData()
            }

            override fun onNothingSelected(parentView: AdapterView<*>) {}
        }
    }

    private fun setUpRecyclerView() {
        binding.rvDepartamentos.setHasFixedSize(true)
        binding.rvDepartamentos.addItemDecoration(SimpleDividerItemDecoration(requireActivity()))
        // use a linear layout manager
        binding.rvDepartamentos.layoutManager = LinearLayoutManager(activity)
        binding.rvDepartamentos.isNestedScrollingEnabled = false
    }

    private fun btnEvents() {
        binding.btnLeft.setOnClickListener {
            // The blank-label check is the bound on the window. In January the left label is
            // months[0], so moving left does nothing, and in December the right label is
            // months[13].
            if (binding.btnLeft.text != "") {
                changeLeftMonth()
            }
        }

        binding.icLeft.setOnClickListener {
            if (binding.btnLeft.text != "") {
                changeLeftMonth()
            }
        }

        binding.btnRight.setOnClickListener {
            if (binding.btnRight.text != "") {
                changeRightMonth()
            }
        }

        binding.icRight.setOnClickListener {
            if (binding.btnRight.text != "") {
                changeRightMonth()
            }
        }
    }

    private fun configChart() {
        binding.chartIngresos.setLicenceKey("YOUR_ANYCHART_LICENCE_KEY")

        // Two zero-valued slices act as placeholders until the first load replaces them.
        val data: MutableList<DataEntry> = ArrayList()
        data.add(ValueDataEntry(getString(R.string.INC_PENDING), 0))
        data.add(ValueDataEntry(getString(R.string.INC_PAYED), 0))
        pie.data(data)
        pie.credits().enabled(false)

        binding.chartIngresos.setChart(pie)
    }

    private fun prepareData() {
        showProgress()

        // The labels are updated before the request so that the blank-label checks in btnEvents
        // see the new window. The chart stays hidden and the amounts read zero until the presenter
        // answers.
        binding.btnLeft.text = months[ valueLeft]
        binding.btnMedium.text = months[ valueMedium]
        binding.btnRight.text = months[ valueRight]
        binding.chartIngresos.visibility = View.INVISIBLE
        binding.ltyEmpty.visibility = View.GONE

        resetData(0f, 0f, 0f)

        // Sends the month as 1 to 12, which is the middle index, with a new Year built from the
        // same value.
        presenter.getIngresosData( valueMedium, Year(yearSelected.value))
    }

    private fun changeLeftMonth() {
        // The whole window shifts by one, and the year does not change when the month passes an
        // edge.
        valueLeft -= 1
        valueMedium -= 1
        valueRight -= 1

        prepareData()
    }

    private fun changeRightMonth() {
        valueLeft += 1
        valueMedium += 1
        valueRight += 1

        prepareData()
    }

    override fun showIngresosData(data: Ingresos) {
        // The callback can arrive after the fragment has been detached, and getString would
        // throw then.
        if ( activity == null) return

        APIlib.getInstance().setActiveAnyChartView(binding.chartIngresos)
        binding.chartIngresos.visibility = View.VISIBLE

        // Percentages are computed only when both amounts are not zero, which avoids 0/0. For
        // example, pending 1 and paid 2 give 33.33 and 66.67, which round to 33 and 67.
        val total = data.pendiente + data.pagado
        val pendiente: Float
        val pagado: Float

        if ( data.pendiente == 0f && data.pagado == 0f) {
            pendiente = 0f
            pagado = 0f
        } else {
            pendiente = (data.pendiente / total) * 100
            pagado = (data.pagado / total) * 100
        }

        val datosPastel: MutableList<DataEntry> = ArrayList()
        datosPastel.add(ValueDataEntry(getString(R.string.INC_PENDING), pendiente.roundToInt()))
        datosPastel.add(ValueDataEntry(getString(R.string.INC_PAYED), pagado.roundToInt()))

        // When both percentages are zero, the chart is replaced by the empty-state layout.
        if ( pendiente == 0f && pagado == 0f) {
            binding.ltyEmpty.visibility = View.VISIBLE
            binding.chartIngresos.visibility = View.GONE


        } else {
            binding.ltyEmpty.visibility = View.GONE
            binding.chartIngresos.visibility = View.VISIBLE
        }

        // The two colours apply to the slices in the order the entries were added.
        pie.palette(arrayOf("#c8d0d6", "#32d7e9"))
        pie.title()
        pie.labels().position("inside")
        pie.data(datosPastel)

        // The labels show the raw amounts, not the percentages. resetData also sets the bar to
        // zero, and updateProgressBar then sets its real value.
        resetData( data.proyectado, data.pagado, data.pendiente)
        updateProgressBar( data)

        // The list and the search source are replaced only when departments came back, so an empty
        // response leaves the previous list on screen.
        if ( data.departamentos.isNotEmpty()) {
            activity.let {
                if ( it != null) {
                    mAdapter.recyclerAdapter(data.departamentos, it, this)
                    binding.rvDepartamentos.adapter = mAdapter
                    globalDepartamentosa = data.departamentos
                }
            }
        }

        hideProgress()
    }

    /**
     * Puts a "$" before each amount formatted by Utils.currencyFormat and sets the occupancy bar
     * to zero. The bar is animated on API 24 and above, where setProgress(int, boolean) exists.
     */
    private fun resetData(proyectado: Float,
                          pagado: Float,
                          pendiente: Float) {
        binding.lblProyectado.text = "$"+Utils.currencyFormat(proyectado.toString())
        binding.lblPagado.text = "$"+Utils.currencyFormat(pagado.toString())
        binding.lblPendiente.text = "$"+Utils.currencyFormat(pendiente.toString())

        if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.progressOcupadas.setProgress(0, true)
        } else {
            binding.progressOcupadas.setProgress(0)
        }
    }

    /**
     * Skipped when the fragment is detached. Otherwise it shows the error panel, whose reload
     * button repeats the request.
     */
    override fun showError( data: String) {
        if ( activity != null) {
            binding.chartIngresos.visibility = View.GONE
            binding.panelErrorLoad.visibility = View.VISIBLE

            Toast.makeText(requireActivity(), data, Toast.LENGTH_LONG).show()
            hideProgress()
        }
    }

    private fun updateProgressBar( data: Ingresos) {
        val ocupabilidad = prepareOcupabilidad( data)

        if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.progressOcupadas.setProgress(ocupabilidad, true)
        } else {
            binding.progressOcupadas.setProgress(ocupabilidad)
        }

        // The Float counts are truncated with toInt, so 7 occupied and 3 available read "7 de 10".
        val totalDepartamentos = data.departamentos_ocupados.toInt() + data.departamentos_disponibles.toInt()

        binding.txtOcupadas.text = getString(R.string.INC_OCCUPIED_UNITS)+" "+data.departamentos_ocupados.toInt()+" de "+totalDepartamentos
        binding.txtPercent.text = getString(R.string.INC_OCCUPANCY)+" "+ocupabilidad+"%"
    }

    /**
     * Gives the occupied share as a whole percentage, so 7 occupied and 3 available give 0.7,
     * which becomes 70. Both counts being zero returns 0, because roundToInt would throw on NaN.
     */
    private fun prepareOcupabilidad(data: Ingresos) : Int {
        return if ( data.departamentos_ocupados == 0f && data.departamentos_disponibles == 0f) {
            0
        } else {
            ((data.departamentos_ocupados / (data.departamentos_disponibles + data.departamentos_ocupados)) * 100).roundToInt()
        }
    }

    override fun onTouchDepartamentoItem( item: Dep) {
        // The progress indicator stays up until showDetalleUnidad or showErrorDetalleUnidad hides
        // it.
        showProgress()
        presenter.getDetalleUnidad(item.id)
    }

    override fun showDetalleUnidad(data: Dep) {
        hideProgress()

        // Non-premium users get the freemium dialog instead of the detail, even though the detail
        // has already been fetched, and closing that dialog does nothing.
        if ( !UserPermissionsPreferences._esPremium) {
            FreemiumDialog.showDialog(requireContext(), object : iFreemiumEvent{
                override fun onItemClose() {}
            })
            return
        }

        DetalleUnidadDialog.build(data, requireActivity())
    }

    override fun showErrorDetalleUnidad(text: String) {
        hideProgress()
        Toast.makeText(activity, text, Toast.LENGTH_LONG).show()
    }

    private fun showProgress() {
        CustomProgressTwoView.showProgress( binding.root, activity)
    }

    private fun hideProgress() {
        CustomProgressTwoView.hideProgress()
    }


}
