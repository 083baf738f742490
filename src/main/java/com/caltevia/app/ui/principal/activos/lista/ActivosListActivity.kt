/*
 * Shows the asset list for the selected property, with a pie chart that counts assets by their
 * semaforo value, and opens an asset's detail when a premium user taps it. onCreate starts the
 * load through the presenter, then builds the pie with three zero-valued entries. When the
 * response arrives, showData replaces those entries with real counts and fills the RecyclerView,
 * or switches to the empty layout instead. Errors from the presenter appear as a long toast.
 */
package com.caltevia.app.ui.principal.activos.lista

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.anychart.APIlib
import com.anychart.AnyChart
import com.anychart.AnyChartView
import com.anychart.chart.common.dataentry.DataEntry
import com.anychart.chart.common.dataentry.ValueDataEntry
import com.anychart.charts.Pie
import com.caltevia.app.R
import com.caltevia.app.adapters.activos.ActivosAdapter
import com.caltevia.app.adapters.activos.IActivosEvent
import com.caltevia.app.databinding.ActivityActivosListBinding
import com.caltevia.app.network.responses.ActivoFijo
import com.caltevia.app.network.responses.ActivosResponse
import com.caltevia.app.ui.BaseActivity
import com.caltevia.app.ui.principal.activos.detalle.ActivoDetalleActivity
import com.caltevia.app.utils.FreemiumDialog
import com.caltevia.app.utils.ProfilePrecefences
import com.caltevia.app.utils.UserPermissionsPreferences
import com.caltevia.app.utils.iFreemiumEvent

class ActivosListActivity : BaseActivity(), Interface.View, IActivosEvent {


    val mAdapter = ActivosAdapter()
    private lateinit var presenter: Interface.Presenter
    private lateinit var chartActivos: AnyChartView
    private lateinit var pie: Pie

    private lateinit var binding: ActivityActivosListBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityActivosListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        enableToolbar()
        initLoadUserData()

        //get data
        presenter = ActivosListPresenter(this)
        // The request is enqueued asynchronously, and Retrofit delivers its callback on the main
        // thread. So showData runs only after onCreate has created pie and chartActivos below.
        presenter.getData()

        pie = AnyChart.pie()
        configChart()
        setUpRecyclerView()
    }

    private fun setUpRecyclerView(){
        binding.rvActivos.setHasFixedSize(true)
        binding.rvActivos.layoutManager = LinearLayoutManager(this)
    }

    private fun initLoadUserData(){
        //Mostramos el nombre de la propiedad seleccionada
        binding.txtSubTilte.text = ProfilePrecefences.propiedad_seleccionada_name
    }

    /**
     * Draws a placeholder pie with every slice at zero, so the chart view has content before the
     * data arrives. The slice labels match the ones showData uses.
     */
    private fun configChart() {
        val chart: AnyChartView = findViewById(R.id.chartActivos)
        chartActivos = chart
        chartActivos.setLicenceKey("YOUR_ANYCHART_LICENCE_KEY")
        val data: MutableList<DataEntry> = ArrayList()
        data.add(
            ValueDataEntry(
                getString(R.string.EQUIPMENT_TO_DATE),
                0
            )
        )
        data.add(
            ValueDataEntry(
                getString(R.string.EQUIPMENT_REVIEW),
                0
            )
        )
        data.add(
            ValueDataEntry(
                getString(R.string.EQUIPMENT_PAST_DUE),
                0
            )
        )

        pie.credits().enabled(false)
        pie.legend().enabled(false)
        pie.data(data)

        chartActivos.setChart(pie)
    }
    /**
     * Counts use exact, case-sensitive string matches. Assets with any other semaforo value are
     * left out of the chart but still listed. For example, 5 assets marked VERDE, VERDE, AMARILLO,
     * ROJO, ROJO give slices of 2, 1 and 2.
     */
    override fun showData(data: ActivosResponse) {

        //clasificando activos por semaforo
        val  verde :Int = data.data.activoFijos.filter { e -> e.semaforo == "VERDE" }.size
        val amarillo :Int = data.data.activoFijos.filter { e -> e.semaforo == "AMARILLO" }.size
        val rojo :Int = data.data.activoFijos.filter { e -> e.semaforo == "ROJO" }.size

        val apis = APIlib.getInstance()
        // Makes chartActivos the active AnyChart view, so the pie updates below are applied to it.
        apis.setActiveAnyChartView(chartActivos)

        val list: MutableList<DataEntry> = ArrayList()
        list.add(ValueDataEntry(getString(R.string.EQUIPMENT_TO_DATE),verde))
        list.add(ValueDataEntry(getString(R.string.EQUIPMENT_REVIEW),amarillo))
        list.add(ValueDataEntry(getString(R.string.EQUIPMENT_PAST_DUE),rojo))

        // Palette entries follow the order in which the three entries were added to list.
        val custom = arrayOf("#7be8ab","#feeea9","#ef077a")
        pie.palette(custom)
        pie.title(getString(R.string.EQUIPMENT_STATUS))
        pie.labels().position("inside")
        pie.legend().enabled(false)
        pie.data(list)


        // With at least one asset, the adapter is filled and attached. An empty list hides
        // lytContent and shows layoutNoData instead.
        if(data.data.activoFijos.isEmpty() == false) {

            //cargar datos en el RecyclerView
            mAdapter.RecyclerAdapter(data.data.activoFijos, this,this)
            binding.rvActivos.adapter = mAdapter

        }else{
            binding.lytContent.visibility = View.GONE
            binding.layoutNoData.visibility = View.VISIBLE
        }

    }

    override fun showError(value: String) {
        toast(value,Toast.LENGTH_LONG)
    }

    override fun onItemTouch(item: ActivoFijo) {



        // Non-premium users get the freemium dialog and never reach the detail screen. Closing the
        // dialog does nothing further.
        if(UserPermissionsPreferences._esPremium == false) {

            FreemiumDialog.showDialog(this,object :
                iFreemiumEvent {
                override fun onItemClose() {

                }}
            )
            return
        }

        //abrimos el detalle del activo
        val intent = Intent(this,ActivoDetalleActivity::class.java)
        // The asset id is passed under the key activo_id.
        intent.putExtra("activo_id",item.id)
        startActivity(intent)
    }


}
