/*
 * Shows the current user's tickets in a pull-to-refresh list, with a shimmer while they load. The
 * fragment creates its presenter in onCreateView, asks it for tickets and departments, and gets
 * the results back through the View callbacks at some later time. Every reply stops the shimmer,
 * whether it shows the list, the empty layout or an error toast. Row events from the adapter open
 * the chat or the detail screen, or ask for confirmation before marking a ticket as attended.
 * After the server confirms, the list is fetched again. The fragment must be hosted by a
 * TicketsFragment, which it casts its parent to and calls.
 */
package com.caltevia.app.ui.principal.tickets.usuarios.lista

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.caltevia.app.R
import com.caltevia.app.adapters.usuario_tickets.IEventTicketUsuario
import com.caltevia.app.adapters.usuario_tickets.TicketUsuarioAdapter
import com.caltevia.app.databinding.DialogQuestionBinding
import com.caltevia.app.databinding.FragmentUsuariosBinding
import com.caltevia.app.models.ListDeptoSpinner
import com.caltevia.app.models.Tag
import com.caltevia.app.models.TicketUsuario
import com.caltevia.app.network.responses.TagsResponse
import com.caltevia.app.network.responses.TicketUsuarioResponse
import com.caltevia.app.ui.principal.tickets.TicketsFragment
import com.caltevia.app.ui.principal.tickets.usuarios.chat.ChatUsuarioActivity
import com.caltevia.app.ui.principal.tickets.usuarios.detalle.DetalleTicketUsuarioActivity
import com.caltevia.app.utils.SimpleDividerItemDecoration
import com.caltevia.app.utils.Utils

class TicketsUsuariosFragment : Fragment(), Interface.View, IEventTicketUsuario {
    private var _binding: FragmentUsuariosBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!
    /**
     * Replaced with a new adapter on each non-empty ticket load.
     */
    private var adapter: TicketUsuarioAdapter? = null
    private var shouldExecuteOnResume = false
    private lateinit var presenter: Interface.Presenter
    /**
     * Set only in showTickets, so getData and getTags throw until the first ticket load succeeds.
     */
    private lateinit var model: TicketUsuarioResponse
    /**
     * Holds the last TagsResponse passed to showTags.
     */
    private var tags: TagsResponse? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentUsuariosBinding.inflate(layoutInflater, container, false)
        shouldExecuteOnResume = false
        // The presenter must exist before loadData and getDepartamentos use it.
        presenter = TicketsUsuariosPresenter(this)
        loadData()
        setUpRecyclerView()
        // The department request runs alongside the ticket request, and its reply may arrive
        // first.
        presenter.getDepartamentos()
        return binding.root
    }

    /**
     * Used for the first load, for pull-to-refresh and after a ticket is marked attended. The
     * shimmer started here is stopped by showTickets or onError.
     */
    private fun loadData() {
        Utils.startShimmer(binding.shimmerContainer.shimmerViewContainer)
        presenter.getTickets()
    }

    private fun setUpRecyclerView() {
        binding.rvUsuarios.setHasFixedSize(true)
        binding.rvUsuarios.addItemDecoration(SimpleDividerItemDecoration(requireActivity()))
        binding.rvUsuarios.layoutManager = LinearLayoutManager(activity)
        // The refresh spinner is cleared by showTickets when the list is non-empty, or by onError.
        binding.swipeContainer.setOnRefreshListener {
            loadData()
        }
    }

    override fun showDepartamentosList(departamentos: ListDeptoSpinner) {
        // The screen changes only when the list is non-null but empty. A null list or a non-empty
        // one leaves the screen as it is.
        if (departamentos.departamentos != null) {
            if (departamentos.departamentos.isEmpty()) {
                // The reply is asynchronous, so the screen is touched only while the fragment
                // still has a view.
                if (view != null) {
                    binding.imgEmpty.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireActivity(),
                            R.drawable.caltevia_no_activado
                        )
                    )
                    binding.moduleText.text =
                        "Este módulo aún no ha sido cargado por tu administrción"
                    // Fails with a cast exception if the parent is not a TicketsFragment.
                    val fragment = parentFragment as TicketsFragment
                    fragment.disableTicketUsuarioButton()
                }
            }
        }
    }

    override fun showTickets(data: TicketUsuarioResponse) {
        // Keeps the whole response for getData and getTags.
        model = data
        Utils.stopShimmer(binding.shimmerContainer.shimmerViewContainer)
        if (data.mensajes.isNotEmpty()) {
            // Hands the adapter its own ArrayList copy of the messages.
            adapter = TicketUsuarioAdapter(ArrayList(data.mensajes), this)
            binding.rvUsuarios.adapter = adapter
            binding.swipeContainer.isRefreshing = false
        } else {
            // An empty response hides the list and shows the no-data layout.
            binding.swipeContainer.visibility = View.GONE
            binding.layoutNoData.visibility = View.VISIBLE
        }
    }

    override fun showTags(data: TagsResponse) {
        tags = data
    }

    override fun ticketAttended() {
        loadData()
    }

    override fun onError(value: String) {
        // Does nothing once the fragment is detached. Otherwise it shows the message and stops
        // both the refresh spinner and the shimmer.
        activity?.let {
            Toast.makeText(it, value, Toast.LENGTH_LONG).show()
            binding.swipeContainer.isRefreshing = false
            Utils.stopShimmer(binding.shimmerContainer.shimmerViewContainer)
        }
    }

    override fun errorLoadingDepartamentos(value: String) {
    }

    fun getData(): TicketUsuarioResponse {
        return model
    }

    /**
     * Returns the tags from the last ticket response, not the tags field.
     */
    fun getTags(): List<Tag> {
        return model.tags
    }

    /**
     * Same steps as loadData, for callers outside this fragment.
     */
    fun refreshView() {
        Utils.startShimmer(binding.shimmerContainer.shimmerViewContainer)
        presenter.getTickets()
    }

    override fun onChatTouch(item: TicketUsuario) {
        val intent = Intent(requireActivity(), ChatUsuarioActivity::class.java)
        // Passes the ticket id under the key "id_contacto".
        intent.putExtra("id_contacto", item.id)
        startActivity(intent)
    }

    /**
     * Opens a confirmation sheet. Only Accept sends the request, and ticketAttended then reloads
     * the list.
     */
    override fun onAttendedClick(id: Int) {
        val bindingDialog = DialogQuestionBinding.inflate(layoutInflater)
        val dialog = BottomSheetDialog(requireActivity())
        dialog.setContentView(bindingDialog.root)
        dialog.show()
        bindingDialog.txtTitle.text = "¿Marcar como atendido?"
        bindingDialog.txtDetalle.text =
            "¿Esta seguro de marcar como atendido el ticket?."
        bindingDialog.btnCancel.setOnClickListener {
            dialog.dismiss()
        }

        bindingDialog.btnAccept.setOnClickListener {
            dialog.dismiss()
            // The shimmer runs until ticketAttended reloads the list or onError stops it.
            Utils.startShimmer(binding.shimmerContainer.shimmerViewContainer)
            presenter.setAttended(id)
        }
        // Set after show. Once set, the sheet can't be dismissed by tapping outside or pressing
        // back, only by its two buttons.
        dialog.setCancelable(false)
    }

    override fun onDetailTicket(item: TicketUsuario) {
        activity?.let {
            val intent = Intent(it, DetalleTicketUsuarioActivity::class.java)
            // Passes the whole TicketUsuario under the key "item".
            intent.putExtra("item", item)
            startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the parent checks the ticket button again each time this tab
        // returns.
        val fragment = parentFragment as TicketsFragment
        fragment.canSeeTicketUsuarioButton()
    }
}
