/*
 * Shows a list of users read from stored preferences as JSON, and when one is tapped asks the
 * presenter to log in as that user. On success it hides the list, shows a waiting layout and,
 * after three seconds, starts MainActivity with new-task and clear-top flags. The fragment is both
 * the presenter's view and the adapter's tap listener. Stored JSON goes through showUsersToLogin
 * into the adapter, and taps come back through onTouchUser to the presenter. The progress and
 * error callbacks do nothing.
 */
package com.caltevia.app.ui.menu_lateral.admin_users

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.caltevia.app.adapters.auditor.AuditorUsersAdapter
import com.caltevia.app.adapters.auditor.IAuditorEvent
import com.caltevia.app.databinding.FragmentAdminUsersBinding
import com.caltevia.app.network.responses.AuditorUsersResponse
import com.caltevia.app.network.responses.LoginResponse
import com.caltevia.app.ui.main_activity.MainActivity
import com.caltevia.app.ui.principal.auditor.AuditorPresenter
import com.caltevia.app.ui.principal.auditor.IAuditor
import com.caltevia.app.utils.ProfilePrecefences
import com.caltevia.app.utils.SimpleDividerItemDecoration

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AdminUsersFragment : Fragment(), IAuditor.View, IAuditorEvent {


    private var _binding: FragmentAdminUsersBinding? = null
    /**
     * Throws a NullPointerException if read while _binding is null, for example before
     * onCreateView has run.
     */
    private val binding get() = _binding!!

    private val mAdapter = AuditorUsersAdapter()
    /**
     * The presenter is created with the fragment itself, before any view exists. Any callback that
     * touches binding must therefore come after onCreateView.
     */
    private var presenter : IAuditor.Presenter = AuditorPresenter(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentAdminUsersBinding.inflate(inflater, container, false)
        // This must follow the inflate call because it reads binding.
        setUpRecyclerView()


        // Gson returns null for a null stored string, and toList then throws. An empty JSON array
        // gives an empty list.
        val lista =  Gson().fromJson(ProfilePrecefences.users_to_login,Array<AuditorUsersResponse>::class.java).toList()
        showUsersToLogin(lista)

        return binding.root

    }

    private fun setUpRecyclerView() {
        binding.rvUsers.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@AdminUsersFragment.context)
            setNestedScrollingEnabled(false)
        }
    }

    override fun showProgress() {
        
    }

    override fun hideProgress() {
        
    }

    override fun showError(value: String) {
        
    }

    override fun showUsersToLogin(users: List<AuditorUsersResponse>) {
        binding.rvUsers.visibility = View.VISIBLE
        // The adapter gets a new ArrayList copy of users and this fragment as its listener, so
        // each tap comes back to onTouchUser.
        mAdapter.RecyclerAdapter(ArrayList(users),requireContext(),this)
        // Decorations build up on the RecyclerView, so each call of this method adds one more
        // divider decoration.
        binding.rvUsers.addItemDecoration(SimpleDividerItemDecoration(requireContext()))
        binding.rvUsers.adapter = mAdapter
    }

    override fun onLoginSuccess(resp: LoginResponse) {

        binding.rvUsers.visibility = View.GONE
        binding.lytWaiting.visibility = View.VISIBLE

        // Espera unos segundos y luego abre la pantalla principal en una tarea nueva
        CoroutineScope(Dispatchers.IO).launch {
            // The scope is created here and is not tied to the fragment's lifecycle, so the
            // coroutine keeps running if the fragment goes away. The wait happens on the IO
            // dispatcher, and the UI work is switched to Main.
            delay(3000)
            withContext(Dispatchers.Main){
                // If the fragment was detached during the delay, MainActivity is not started.
                if (!isAdded) return@withContext
                val intent = Intent(context, MainActivity::class.java).apply {
                    // NEW_TASK lets the activity start in a new task. CLEAR_TOP removes any
                    // activities above an existing MainActivity in that task.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }
                startActivity(intent)
            }
        }


    }

    override fun onTouchUser(item: AuditorUsersResponse) {

        // Only the item's id is sent. This fragment reacts to a result only through its
        // IAuditor.View callbacks.
        presenter.tryFakeLogin(item.id)

    }
}
