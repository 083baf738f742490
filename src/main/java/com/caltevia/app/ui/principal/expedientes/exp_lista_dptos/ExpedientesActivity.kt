/*
 * Lists the departments of the selected property, fetched through ExpedientesPresenter, and opens
 * ContratosActivity for the department the user taps. A shimmer placeholder runs from creation
 * until the presenter reports either data or an error. Swipe-to-refresh re-runs the same fetch.
 * The search box filters the last loaded list by department name, and a result with a single
 * department opens its contracts automatically.
 */
package com.caltevia.app.ui.principal.expedientes.exp_lista_dptos

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.caltevia.app.adapters.expedientes.ExpedientesAdapter
import com.caltevia.app.adapters.expedientes.IEvent
import com.caltevia.app.databinding.ActivityExpedientesBinding
import com.caltevia.app.models.Departamento
import com.caltevia.app.ui.BaseActivity
import com.caltevia.app.ui.principal.expedientes.contratos.ContratosActivity
import com.caltevia.app.utils.ProfilePrecefences
import com.caltevia.app.utils.Utils
import com.segment.analytics.Analytics

class ExpedientesActivity : BaseActivity() , IEvent, Interface.View {

    val mAdapter = ExpedientesAdapter()
    lateinit var binding: ActivityExpedientesBinding
    lateinit var presenter: ExpedientesPresenter
    /**
     * Set only by a non-empty result in handleExpedientesDisplay; filter checks isInitialized
     * because typing can happen before any data arrives.
     */
    lateinit var items: List<Departamento>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExpedientesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val shimmerViewContainer = binding.shimmerContainer.shimmerViewContainer
        Utils.startShimmer(shimmerViewContainer)

        initLoadUserData()
        enableToolbar()
        // The presenter is created before the fetch below starts and before any refresh gesture
        // can call it.
        presenter = ExpedientesPresenter(this)
        setUpRecyclerView()
        presenter.getExpedientes()
        setUpSearch()

        trackView()

    }

    private fun trackView() {
        Analytics.with(this).track("Expedientes")
    }

    private fun setUpSearch() {
        binding.txtSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                filter(s.toString())
            }
            override fun beforeTextChanged(
                s: CharSequence, start: Int, count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence, start: Int, before: Int,
                count: Int
            ) {

            }
        })
    }

    /**
     * Case-insensitive substring match on nombre_departamento, so "b2" matches "Torre B2", and an
     * empty query keeps every item; nothing happens until items has been set.
     */
    private fun filter(text: String) {
        val filteredNames = ArrayList<Departamento>()
        if(this::items.isInitialized){
            for (item in items) {
                if (item.nombre_departamento.lowercase().contains(text.lowercase())) {
                    filteredNames.add(item)
                }
            }
            mAdapter.textFilter(filteredNames)
        }
    }

    private fun initLoadUserData(){
        binding.txtSubTilte.text = ProfilePrecefences.propiedad_seleccionada_name
    }
    fun setUpRecyclerView() {
        binding.rvExpedientes.setHasFixedSize(true)
        binding.rvExpedientes.layoutManager = LinearLayoutManager(this)
        binding.swipeContainer.setOnRefreshListener {
            presenter.getExpedientes()
        }
    }

    override fun onItemTouch(departamento: Departamento) {
        val intent = Intent(this, ContratosActivity::class.java)
        intent.putExtra("departamento_id", departamento!!.id)
        startActivity(intent)
    }

    override fun showExpedientes(data: List<Departamento>) {
        // With exactly one department the contracts screen opens at once, and the list behind it
        // is filled one second later on the main looper.
        if (data.size == 1) {
            onItemTouch(data.first())
            Handler(Looper.getMainLooper()).postDelayed({
                handleExpedientesDisplay(data)
            }, 1000)
        } else {
            handleExpedientesDisplay(data)
        }
    }

    private fun handleExpedientesDisplay(data: List<Departamento>) {
        binding.swipeContainer.isRefreshing = false

        val shimmerViewContainer = binding.shimmerContainer.shimmerViewContainer
        Utils.stopShimmer(shimmerViewContainer)

        // An empty result hides the swipe container and shows the no-data layout instead.
        if (!data.isEmpty()) {
            items = data
            // The adapter receives a mutable copy, so items stays the full unfiltered list that
            // filter searches.
            mAdapter.RecyclerAdapter(data.toMutableList(), this, this)
            binding.rvExpedientes.adapter = mAdapter
        } else {
            binding.swipeContainer.visibility = View.GONE
            binding.layoutNoData.visibility = View.VISIBLE
        }
    }
    /**
     * Errors clear the refresh spinner and the shimmer the same way a success does, leave the
     * current list untouched and show the message as a toast.
     */
    override fun showExpedientesError(data: String) {
        binding.swipeContainer.isRefreshing = false
        val shimmerViewContainer = binding.shimmerContainer.shimmerViewContainer
        Utils.stopShimmer(shimmerViewContainer)
        toast(data)
    }

}
