/*
 * Shows a list of user connections. On creation it titles the toolbar, shows a progress view,
 * builds the presenter and recycler view, then requests the data. Results arrive through the View
 * callbacks, which hide the progress and either bind the list or toast the error. Non-premium
 * users also get a dialog, and closing it leaves the screen.
 */
package com.caltevia.app.ui.menu_lateral.ultima_conexion_usuarios

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caltevia.app.R
import com.caltevia.app.adapters.ultima_conexion.LastConnectionAdapter
import com.caltevia.app.models.UserConnection
import com.caltevia.app.utils.CustomProgressView
import com.caltevia.app.utils.FreemiumDialog
import com.caltevia.app.utils.SimpleDividerItemDecoration
import com.caltevia.app.utils.UserPermissionsPreferences
import com.caltevia.app.utils.iFreemiumEvent

class UltimaConexionFragment : Fragment(), Interface.View {

    lateinit var mRecyclerView: RecyclerView
    private lateinit var rootView: View
    private lateinit var txtTitle: TextView
    /**
     * Created once with the fragment but only attached to the recycler view once data arrives.
     */
    val mAdapter = LastConnectionAdapter()
    private lateinit var presenter: UltimaConexionPresenter
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {


        rootView =  inflater.inflate(R.layout.fragment_ultima_conexion, container, false)
        // modificar nombre toolbar
        (activity as AppCompatActivity?)!!.supportActionBar!!.setTitle("")
        txtTitle = rootView.findViewById(R.id.txtTilte)
        txtTitle.text = "Ultima conexión"

        // Shown before the request starts so that either callback can hide it.
        showProgressAnim()

        presenter = UltimaConexionPresenter(this)
        // Assigns mRecyclerView, which showConections reads, so it runs before the request is
        // made.
        setUpRecyclerView(rootView)
        presenter.getConections()

        // Usuarios sin premium ven el dialogo y al cerrarlo se regresa
        if(!UserPermissionsPreferences._esPremium ) {
            // The data still loads behind the dialog; closing it triggers the activity's back
            // behaviour.
            FreemiumDialog.showDialog(requireContext(),object : iFreemiumEvent{
                override fun onItemClose() {
                    activity?.onBackPressed()
                }

            }  )
        }

        return rootView
    }

    fun setUpRecyclerView(view: View){
        mRecyclerView = view.findViewById(R.id.rvNotifications) as RecyclerView
        mRecyclerView.setHasFixedSize(true)
        mRecyclerView!!.addItemDecoration(SimpleDividerItemDecoration(requireActivity()))
        mRecyclerView!!.layoutManager = LinearLayoutManager(activity)
    }

    private fun showProgressAnim() {
        CustomProgressView.showProgress(rootView, activity)
    }

    private fun hideProgressAnim() {
       CustomProgressView.hideProgress()
    }

    override fun showConections(data: List<UserConnection>) {
        hideProgressAnim()
        // Hands the list and activity to the adapter through its RecyclerAdapter method before
        // attaching it.
        mAdapter.RecyclerAdapter(data, requireActivity())
        mRecyclerView!!.adapter = mAdapter


    }

    override fun showConectionsError(data: String) {
        hideProgressAnim()
        requireActivity().toast(data)
    }

    /**
     * Member extension, so it is usable only inside this fragment; the duration defaults to a
     * short toast.
     */
    fun Context.toast(text: CharSequence, duration: Int = Toast.LENGTH_SHORT) =
        Toast.makeText(this, text, duration).show()
}
