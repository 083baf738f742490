/*
 * Shows a vertical, divider-separated list of six countries and marks the one that matches the
 * stored country preference. onCreate sets the layout and toolbar, then setUpRecyclerView builds
 * the list, hands it to the adapter together with this activity as both context and IEvent
 * listener, and attaches the adapter. Taps on a row come back through onItemTouch.
 */
package com.caltevia.app.ui.menu_lateral.idiomas

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caltevia.app.R
import com.caltevia.app.adapters.paises.IEvent
import com.caltevia.app.adapters.paises.PaisesAdapter
import com.caltevia.app.models.Pais
import com.caltevia.app.ui.BaseActivity
import com.caltevia.app.utils.AppPreferences
import com.caltevia.app.utils.SimpleDividerItemDecoration

class IdiomasActivity : BaseActivity(), IEvent {

    lateinit var mRecyclerView: RecyclerView
    /**
     * Created with the activity but only filled with data in setUpRecyclerView, where
     * RecyclerAdapter runs before the adapter is attached to the list.
     */
    val mAdapter: PaisesAdapter = PaisesAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_idiomas)

        enableToolbar()
        setUpRecyclerView()
    }

    fun setUpRecyclerView() {
        // mRecyclerView is lateinit, so reading it before this assignment throws.
        mRecyclerView = findViewById(R.id.rvPaises)
        mRecyclerView.setHasFixedSize(true)
        val mContext = this
        mRecyclerView.addItemDecoration(SimpleDividerItemDecoration(mContext))
        mRecyclerView.layoutManager = LinearLayoutManager(mContext)
        mAdapter.RecyclerAdapter(getPaises(),mContext, this)
        mRecyclerView.adapter = mAdapter
    }

    private fun getPaises(): List<Pais> {
        val mData = mutableListOf<Pais>()
        // An empty preference is replaced with "mexico" and saved, so a fresh install shows México
        // as selected.
        if(AppPreferences.country == "") {
            AppPreferences.country = "mexico"
        }
        // The third argument is true only when the stored country equals this row's key. For
        // example, a stored "peru" makes only the Perú row true, while a value matching no key
        // leaves every row false.
        mData.add(Pais(1,"México",AppPreferences.country=="mexico", "mexico"))
        mData.add(Pais(2,"USA",AppPreferences.country=="usa", "usa"))
        mData.add(Pais(3,"España",AppPreferences.country=="españa", "españa"))
        mData.add(Pais(4,"Colombia", AppPreferences.country=="colombia", "colombia"))
        mData.add(Pais(5,"Perú",AppPreferences.country=="peru", "peru"))
        mData.add(Pais(6,"Uk",AppPreferences.country=="uk", "uk"))
        return mData
    }

    override fun onItemTouch(pais: Pais) {
        // ACTIVIDAD AL SELECCIONAR PAIS
    }
}
