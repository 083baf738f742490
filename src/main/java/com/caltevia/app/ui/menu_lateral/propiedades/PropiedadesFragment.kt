/*
 * Shows a list of properties and lets the user pick one, acting as the view for a presenter it
 * creates on each onCreateView. Loading starts right after the list is set up, and the presenter
 * later calls back with data, a selection result or an error message. A progress overlay is shown
 * before each request and hidden in each of those three callbacks. A successful selection starts
 * MainActivity.
 */
package com.caltevia.app.ui.menu_lateral.propiedades

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.caltevia.app.R
import com.caltevia.app.adapters.propiedades.IEventPropiedadList
import com.caltevia.app.adapters.propiedades.PropiedadesAdapter
import com.caltevia.app.models.Propiedad
import com.caltevia.app.ui.main_activity.MainActivity
import com.caltevia.app.utils.CustomProgressView
import com.caltevia.app.utils.SimpleDividerItemDecoration

class PropiedadesFragment : Fragment(), Interface.View, IEventPropiedadList {

    private lateinit var presenter: PropiedadesPresenter
    lateinit var mRecyclerView: RecyclerView
    val mAdapter = PropiedadesAdapter()
    private var rootView: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Assigned first because showProgressAnim and setUpRecyclerView both dereference rootView
        // with !!.
        rootView = inflater.inflate(R.layout.fragment_propiedades, container, false)

        (activity as? AppCompatActivity)?.supportActionBar?.title =  ""

        showProgressAnim()

        presenter = PropiedadesPresenter(this)

        // Must run before loading starts, since showPropiedades writes to mRecyclerView when the
        // data arrives.
        setUpRecyclerView(rootView!!)

        presenter.showPropiedades()

        return rootView
    }

    private fun setUpRecyclerView(view: View){
        mRecyclerView = view.findViewById(R.id.rvNotifications)
        mRecyclerView.setHasFixedSize(true)
        mRecyclerView.addItemDecoration(SimpleDividerItemDecoration(requireActivity()))
        mRecyclerView.layoutManager = LinearLayoutManager(activity)
    }

    private fun showProgressAnim(){
        CustomProgressView.showProgress(rootView!!, activity)
    }
    private fun hideProgressAnim(){
        CustomProgressView.hideProgress()
    }

    override fun showPropiedades(data: List<Propiedad>) {
        hideProgressAnim()
        // The fragment passes itself as the click listener, so taps come back through onItemClick.
        mAdapter.recyclerAdapter(data, requireActivity(), this)
        mRecyclerView.adapter = mAdapter
    }

    override fun propiedadSeleccionada() {
        hideProgressAnim()
        val intent = Intent(requireActivity(), MainActivity::class.java)
        // CLEAR_TOP closes any activities above an existing MainActivity in the task instead of
        // stacking another copy on top of them.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }

    override fun onLoadPropiedadesError(value: String) {
        hideProgressAnim()
        Toast.makeText(requireActivity(), value, Toast.LENGTH_LONG).show()
    }

    override fun onItemClick(item: Propiedad) {
        // The overlay stays up until the presenter answers with propiedadSeleccionada or
        // onLoadPropiedadesError.
        showProgressAnim()
        presenter.seleccionarPropiedad(item.id)
    }
}
