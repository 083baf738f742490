/*
 * Shows a non-cancelable bottom sheet that lists users the auditor can log in as, and acts as the
 * View of a model–view–presenter trio with AuditorPresenter and AuditorModel. Calling the static
 * show builds a fresh instance, inflates and binds the views, then asks the presenter to load
 * users, which answers through showProgress, hideProgress and showUsersToLogin. Tapping a row
 * reaches onTouchUser, which passes the user id to the presenter; on success the sheet shows a
 * waiting panel and later restarts MainActivity. The lateinit views and context are assigned only
 * in show, so no View callback may run before it.
 */
package com.caltevia.app.ui.principal.auditor

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.caltevia.app.R
import com.caltevia.app.adapters.auditor.AuditorUsersAdapter
import com.caltevia.app.adapters.auditor.IAuditorEvent
import com.caltevia.app.network.responses.AuditorUsersResponse
import com.caltevia.app.network.responses.LoginResponse
import com.caltevia.app.ui.main_activity.MainActivity
import com.caltevia.app.utils.ProfilePrecefences
import com.caltevia.app.utils.SimpleDividerItemDecoration
import com.caltevia.app.utils.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AuditorDialog : IAuditor.View, IAuditorEvent{

    /**
     * Built at construction with this instance, and the presenter in turn builds its own model, so
     * each dialog owns one separate presenter and model chain.
     */
    private var presenter: IAuditor.Presenter = AuditorPresenter(this@AuditorDialog)
    private val mAdapter = AuditorUsersAdapter()
    /**
     * Set in show and read by later callbacks; touching it before show throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    private lateinit var rvUsers: RecyclerView
    private lateinit var lytWaiting: LinearLayout
    private lateinit var lytProgress: LinearLayout
    lateinit var detailEventDialog: BottomSheetDialog

    companion object {
        /**
         * Each call creates a new dialog instance, so no state carries over between showings.
         */
        fun show(context: MainActivity) {
            return AuditorDialog().show(context)
        }
    }

    private fun show(context: MainActivity) {
        this.context= context
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.dialog_auditor, null)
        detailEventDialog = BottomSheetDialog(context)
        detailEventDialog.setContentView(view)
        detailEventDialog.show()

        val cancelBtn = view.findViewById<ImageView>(R.id.dialgoCancelBtn)
        rvUsers = view.findViewById(R.id.rvUsers)
        lytProgress = view.findViewById(R.id.lytProgress)
        lytWaiting = view.findViewById(R.id.lytWaiting)
        // Closing the sheet also exits the app through Utils.exitApp, because setCancelable(false)
        // below stops back presses and outside taps from dismissing it.
        cancelBtn.setOnClickListener {
            detailEventDialog.dismiss()
            Utils.exitApp(context as Activity?)
        }
        detailEventDialog.setCancelable(false)
        setUpRecyclerView()
        // Runs after the recycler setup so that rvUsers is configured when the presenter's answer
        // arrives; the presenter shows the progress panel first.
        presenter.getUserToLogin()
    }

    private fun setUpRecyclerView(){
        rvUsers.setHasFixedSize(true)
        rvUsers.layoutManager = LinearLayoutManager(context)
        rvUsers.isNestedScrollingEnabled = false
    }

    /**
     * The list is saved as JSON in ProfilePrecefences.users_to_login only when it is non-empty, so
     * an empty answer keeps any earlier stored list, while the adapter is still filled either way.
     */
    override fun showUsersToLogin(users: List<AuditorUsersResponse>) {
        rvUsers.visibility = View.VISIBLE
        if(users.isNotEmpty()){
            val gson = Gson()
            ProfilePrecefences.users_to_login = gson.toJson(users)
        }
        mAdapter.RecyclerAdapter(ArrayList(users), context, this)
        rvUsers.addItemDecoration(SimpleDividerItemDecoration(context))
        rvUsers.adapter = mAdapter
    }

    override fun showProgress() {
        lytProgress.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        lytProgress.visibility = View.GONE
    }

    override fun showError(value: String) {

    }

    /**
     * Hides the list, shows the waiting panel, waits 3000 ms off the main thread, then on the main
     * thread dismisses the sheet and starts MainActivity with NEW_TASK and CLEAR_TOP, which clears
     * activities above an existing MainActivity in the task; resp itself is not read.
     */
    override fun onLoginSuccess(resp: LoginResponse) {
        rvUsers.visibility = View.GONE
        lytWaiting.visibility = View.VISIBLE
        CoroutineScope(Dispatchers.IO).launch {
            delay(3000)
            withContext(Dispatchers.Main) {
                detailEventDialog.dismiss()
                val intent = Intent(context, MainActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                context.startActivity(intent)
            }
        }
    }

    /** Recycler Event **/
    override fun onTouchUser(item: AuditorUsersResponse) {
        // Only the tapped user's id is sent on; the rest of the row item stays here.
        presenter.tryFakeLogin(item.id)
    }
}
