/*
 * Shows the user's notifications, lets them mark all as read from the menu, and opens the main
 * screen for a tapped item. On view creation it shows a progress overlay, binds a
 * NotificationsPresenter to itself and requests the list. The list arrives asynchronously via
 * showNotifications or showNotificationsError. Marking read goes through a confirmation sheet,
 * then the presenter, and success triggers a reload.
 */
package com.caltevia.app.ui.menu_lateral.notificaciones.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.caltevia.app.R
import com.caltevia.app.adapters.notificaciones.INotificationEvent
import com.caltevia.app.adapters.notificaciones.NotificationsAdapter
import com.caltevia.app.databinding.DialogQuestionBinding
import com.caltevia.app.databinding.FragmentNotificationsBinding
import com.caltevia.app.network.responses.AppNotification
import com.caltevia.app.ui.main_activity.MainActivity
import com.caltevia.app.utils.CustomProgressView
import com.caltevia.app.utils.FreemiumDialog
import com.caltevia.app.utils.SimpleDividerItemDecoration
import com.caltevia.app.utils.UserPermissionsPreferences
import com.caltevia.app.utils.iFreemiumEvent

class NotificationsFragment : Fragment(), Interface.View, INotificationEvent {

    private var _binding: FragmentNotificationsBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws,
     * so async callbacks check _binding first.
     */
    private val binding get() = _binding!!
    private lateinit var presenter: NotificationsPresenter
    /**
     * Created once per fragment instance, so the same adapter is reattached each time a non-empty
     * load arrives.
     */
    private val mAdapter = NotificationsAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentNotificationsBinding.inflate(inflater, container, false)
        val actionBar = (activity as AppCompatActivity).supportActionBar!!
        actionBar.title = ""

        showProgressAnim()
        presenter = NotificationsPresenter(this)
        setUpRecyclerView()
        presenter.getNotifications()

        // Shown on every view creation for non-premium users; closing the dialog backs out of this
        // screen while the load request above still runs.
        if(!UserPermissionsPreferences._esPremium){
            FreemiumDialog.showDialog(requireContext(), object: iFreemiumEvent{
                override fun onItemClose() {
                    activity?.onBackPressed()
                }
            })
        }
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true);
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the adapter so the RecyclerView being destroyed is not held by the
        // fragment-lived mAdapter.
        _binding?.rvNotifications?.adapter = null
        _binding = null
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.notifications_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_leidas -> {
                showDialogReadedQuestion()
                return true
            }
        }
        return false
    }

    private fun showDialogReadedQuestion() {
        val dialogbinding = DialogQuestionBinding.inflate(layoutInflater)
        var dialog = BottomSheetDialog(requireActivity())
        dialog.setContentView(dialogbinding.root)
        dialog.show()

        dialogbinding.txtTitle.text = "¿Marcar como leidas?"
        dialogbinding.txtDetalle.text = "Esta seguro de marcar todas las notificaciones como leidas?"
        dialogbinding.btnCancel.setOnClickListener {
            dialog.dismiss()
        }

        // Dismiss first, then ask the presenter; a successful reply comes back as onSuccessReaded,
        // which reloads the list.
        dialogbinding.btnAccept.setOnClickListener {
            dialog.dismiss()
            presenter.setReaded()
        }
        dialog.setCancelable(false)
    }

    private fun setUpRecyclerView(){
        binding.rvNotifications.setHasFixedSize(true)
        binding.rvNotifications.addItemDecoration(SimpleDividerItemDecoration(requireActivity()))
        binding.rvNotifications.layoutManager = LinearLayoutManager(activity)
    }

    private fun showProgressAnim(){ CustomProgressView.showProgress(binding.root, activity) }

    private fun hideProgressAnim(){ CustomProgressView.hideProgress() }

    override fun showNotifications(data: List<AppNotification>) {
        hideProgressAnim()
        // The reply may arrive after onDestroyView; the progress overlay is hidden first either
        // way, and after that no view is touched.
        if (_binding == null) return

        // An empty list swaps the RecyclerView for the empty view instead of attaching an adapter.
        if(data.isNotEmpty()){
            activity?.let {
                mAdapter.RecyclerAdapter(ArrayList(data), requireContext(), this)
                binding.rvNotifications.adapter = mAdapter
            }
        }else{
            binding.rvNotifications.visibility = View.GONE
            binding.emptyView.visibility = View.VISIBLE
        }
    }

    /**
     * Errors from both loading and marking read land here and show as a long toast, only while
     * attached to an activity.
     */
    override fun showNotificationsError(data: String) { activity?.let { activity -> hideProgressAnim(); activity.toast(data, Toast.LENGTH_LONG) } }

    /**
     * Reloads the whole list so read states come from the server; no progress overlay is shown for
     * this reload.
     */
    override fun onSuccessReaded() { presenter.getNotifications() }

    fun Context.toast(text: CharSequence, duration: Int = Toast.LENGTH_SHORT) { Toast.makeText(this, text, duration).show() }

    /**
     * Opens MainActivity with the notification's type, element id and id as extras, with element
     * and id sent as strings. CLEAR_TOP closes any activities above an existing MainActivity in
     * the task.
     */
    override fun onItemClick(item: AppNotification) {
        val i = Intent(requireActivity(), MainActivity::class.java)
        i.putExtra("isOpenFromNotification", true)
        i.putExtra("type", item.typeId)
        i.putExtra("element", item.elementId.toString())
        i.putExtra("notification_id", item.id.toString())
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(i)
    }
}
