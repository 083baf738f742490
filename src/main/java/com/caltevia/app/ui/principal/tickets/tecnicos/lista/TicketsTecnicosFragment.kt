/*
 * Shows a paged, filterable list of technician tickets inside a parent tickets screen, acting as
 * the view side of a presenter pair. onCreateView builds the binding, a fresh filter and the
 * presenter, then asks for tags and the first page. Presenter callbacks fill the adapter, show or
 * hide the empty layout and stop the shimmer. Scrolling to the end requests the next page using
 * the adapter's item count as the offset, while search, the filter dialog and swipe-to-refresh
 * clear the adapter and start again at offset 0. Tapping a ticket opens a bottom sheet with attend
 * or undo, delete, edit and chat actions.
 */
package com.caltevia.app.ui.principal.tickets.tecnicos.lista

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.caltevia.app.R
import com.caltevia.app.adapters.tecnicos_tickets.IEvent
import com.caltevia.app.adapters.tecnicos_tickets.TicketsTecnicosAdapter
import com.caltevia.app.databinding.DialogFilterTecnicosBinding
import com.caltevia.app.databinding.DialogOptionsTicketTecnicosNewBinding
import com.caltevia.app.databinding.DialogQuestionBinding
import com.caltevia.app.databinding.FragmentTecnicosBinding
import com.caltevia.app.models.FilterTecnicos
import com.caltevia.app.models.Tickets
import com.caltevia.app.network.responses.TagsResponse
import com.caltevia.app.network.responses.TicketsTecnicoResponse
import com.caltevia.app.ui.principal.tickets.TicketsFragment
import com.caltevia.app.ui.principal.tickets.tecnicos.chat.ChatTecnicosActivity
import com.caltevia.app.ui.principal.tickets.tecnicos.editar.EditTicketTecnicoActivity
import com.caltevia.app.utils.FreemiumDialog
import com.caltevia.app.utils.TecnicoFilterPreferences
import com.caltevia.app.utils.UserPermissionsPreferences
import com.caltevia.app.utils.Utils
import com.caltevia.app.utils.endlessList.OnLoadMoreListener
import com.caltevia.app.utils.endlessList.RecyclerViewLoadMoreScroll
import com.caltevia.app.utils.iFreemiumEvent

/**
 * Receives results from the presenter through Interface.View and item taps from the adapter
 * through IEvent.
 */
class TicketsTecnicosFragment : Fragment(), Interface.View, IEvent {

    private var _binding : FragmentTecnicosBinding? = null
    /**
     * Throws if read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!

    /**
     * Holds only the most recent response passed to showList or loadTicketsList, not the whole
     * list; exposed read-only through data.
     */
    private var model : TicketsTecnicoResponse? = null
    private lateinit var presenter: Interface.Presenter
    private lateinit var scrollListener: RecyclerViewLoadMoreScroll
    private lateinit var filter : FilterTecnicos
    /**
     * Created once per fragment instance, so it outlives a recreated view; loadTicketsList rebinds
     * it to the RecyclerView when it is empty.
     */
    private val mAdapter  = TicketsTecnicosAdapter()

    /**
     * Filled by showTags; other classes can read it but only this fragment can set it.
     */
    var tags : TagsResponse? = null
        private set
    val data get() = model

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentTecnicosBinding.inflate(inflater,container,false)
        // Starts from FilterTecnicos defaults each time the view is created, so earlier search
        // text and dialog choices are not carried over, even though the dialog choices are still
        // stored in TecnicoFilterPreferences.
        filter = FilterTecnicos()
        presenter = TicketsTecnicosPresenter(this)
        setUpRecyclerView()
        loadData()
        // Only the keyboard's search action triggers a query; returning false for other actions
        // leaves their default handling in place.
        binding.search.setOnEditorActionListener{ _, actionId, _ ->
            if(actionId == EditorInfo.IME_ACTION_SEARCH){
                filter.search = binding.search.text.toString()
                restartList()
                true
            }else false
        }
        binding.btnFilter.setOnClickListener{
            showFilterDialog()
        }
        return binding.root
    }

    /**
     * Starts the shimmer and requests both tags and page 0; the list callbacks and onError stop
     * the shimmer, showTags does not.
     */
    private fun loadData() {
        Utils.startShimmer(binding.shimmerContainer.shimmerViewContainer)
        presenter.getTags()
        presenter.getTicketsList(filter,0)
    }

    private fun setUpRecyclerView() {
        binding.tvTecnicos.setHasFixedSize(true)
        binding.tvTecnicos.layoutManager = LinearLayoutManager(requireActivity())
        // Pull-to-refresh empties the adapter first so that loadTicketsList sees zero items and
        // treats the response as a fresh first page.
        binding.swipeContainer.setOnRefreshListener {
            mAdapter.removeAll()
            loadData()
        }
        //Listener to Load More Tickets
        scrollListener = RecyclerViewLoadMoreScroll(binding.tvTecnicos.layoutManager as LinearLayoutManager)
        scrollListener.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                // The offset is the number of rows already shown, e.g. after two pages of 20 rows
                // the next request asks from offset 40.
                presenter.getTicketsList(filter,mAdapter.itemCount)
            }
        })
        binding.tvTecnicos.addOnScrollListener(scrollListener)
    }

    /**
     * Unlike loadTicketsList, this replaces the adapter contents outright and does not toggle the
     * no-data layout or reset the scroll listener.
     */
    override fun showList(data: TicketsTecnicoResponse) {
        binding.swipeContainer.isRefreshing = false
        model = data
        Utils.stopShimmer(binding.shimmerContainer.shimmerViewContainer)
        // The activity check drops results that arrive after the fragment has been detached.
        if(data.tickets.isNotEmpty() && activity != null){
            mAdapter.RecyclerAdapter(data.tickets,this)
            binding.tvTecnicos.adapter = mAdapter
        }
    }
    override fun showTags(data: TagsResponse){ tags = data }
    override fun onError(value: String) {
        if(activity != null){
            binding.swipeContainer.isRefreshing = false
            Utils.stopShimmer(binding.shimmerContainer.shimmerViewContainer)
            Toast.makeText(requireActivity(),value,Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Callable from outside; the isInitialized check skips the requests when onCreateView has not
     * yet created the presenter.
     */
    fun refreshView(){
        Utils.startShimmer(binding.shimmerContainer.shimmerViewContainer)
        if(::presenter.isInitialized){
            presenter.getTags()
            restartList()
        }
    }

    //onItemClick
    override fun onItemClick(item: Tickets, position: Int) {
        val view = DialogOptionsTicketTecnicosNewBinding.inflate(layoutInflater)
        val bottomSheetDialog = BottomSheetDialog(requireActivity())
        bottomSheetDialog.setContentView(view.root)
        bottomSheetDialog.show()
        view.titulo.text = "Ticket para tecnico"
        val mensaje = "Mensaje: ${Utils.html2text(item.mensaje)}"
        view.txtdetalleTicket.text = mensaje

        //Attend Ticket
        if(item.atendido == 1) enableAttendTicket(view,bottomSheetDialog,item,position)
        else disableAttendTicket(view,bottomSheetDialog,item,position)

        view.btnSalir.setOnClickListener{ bottomSheetDialog.dismiss() }
        view.btnTrash.setOnClickListener{
            bottomSheetDialog.dismiss()
            deteleQuestionDialog(item,position)
        }
        view.btnEditTicket.setOnClickListener{
            bottomSheetDialog.dismiss()
            if(activity != null){
                val intent = Intent(requireActivity(), EditTicketTecnicoActivity::class.java)
                intent.putExtra("item",item)
                requireActivity().startActivity(intent)
            }
        }
        view.btnChat.setOnClickListener{
            bottomSheetDialog.dismiss()
            if(activity != null){
                val intent = Intent(requireActivity(), ChatTecnicosActivity::class.java)
                intent.putExtra("id",item.id)
                requireActivity().startActivity(intent)
            }
        }
        // Set after show so the sheet can only be closed through its own buttons.
        bottomSheetDialog.setCancelable(false)
    }

    private fun deteleQuestionDialog(item: Tickets, position: Int) {
        val view = DialogQuestionBinding.inflate(layoutInflater)
        val bottomSheetDialog = BottomSheetDialog(requireActivity())
        bottomSheetDialog.setContentView(view.root)
        bottomSheetDialog.show()
        view.txtTitle.text = "Eliminar registro?"
        view.txtDetalle.text = "NOTA: Al eliminar el registro se perderá toda la información relacionada con el registro."
        view.btnCancel.setOnClickListener{ bottomSheetDialog.dismiss() }
        view.btnAccept.setOnClickListener{
            bottomSheetDialog.dismiss()
            Utils.startShimmer(binding.shimmerContainer.shimmerViewContainer)
            // Position travels with the request so ticketDeleted can remove that row locally
            // without reloading.
            presenter.deleteTicket(item.id,position)
        }
        bottomSheetDialog.setCancelable(false)
    }
    /**
     * Hides the attend button; undo sends the same updateAtendido request as attending, so the
     * presenter decides which state results.
     */
    private fun enableAttendTicket(view : DialogOptionsTicketTecnicosNewBinding, bottomSheetDialog: BottomSheetDialog, item: Tickets, position: Int){
        view.btnCheck.visibility = View.GONE
        view.btnUndo.setOnClickListener{
            Utils.startShimmer(binding.shimmerContainer.shimmerViewContainer)
            presenter.updateAtendido(item.id,position)
            bottomSheetDialog.dismiss()
        }
    }
    private fun disableAttendTicket(view: DialogOptionsTicketTecnicosNewBinding, bottomSheetDialog : BottomSheetDialog, item: Tickets, position: Int){
        view.btnUndo.visibility = View.GONE


        view.btnCheck.setOnClickListener{
                // Attending needs atendido equal to 0 and at least one attached file, e.g. a
                // ticket with no files only gets the toast; a ticket whose atendido is neither 0
                // nor 1 also reaches here and always gets the toast.
                if (item.atendido == 0 && item.archivos.isNotEmpty()) {
                    Utils.startShimmer(binding.shimmerContainer.shimmerViewContainer)
                    presenter.updateAtendido(item.id,position)
                } else {
                    Toast.makeText(requireContext(),"Para poner el ticket como atendido, debe adjuntar al menos una imagen.",Toast.LENGTH_LONG).show()
                }

            // The sheet closes whether or not the request was sent.
            bottomSheetDialog.dismiss()
        }
    }

    /**
     * The position is not used: the whole list is cleared and reloaded from page 0 so the changed
     * ticket shows its new state.
     */
    override fun ticketUpdated(position: Int){
        if(activity == null) return
        Utils.stopShimmer(binding.shimmerContainer.shimmerViewContainer)
        Toast.makeText(requireContext(),"Ticket actualizado correctamente",Toast.LENGTH_LONG).show()
        mAdapter.removeAll()
        loadData()
    }

    /**
     * Removes only the affected row; this relies on positions not having shifted since the sheet
     * was opened.
     */
    override fun ticketDeleted(position: Int) {
        if(activity == null) return
        Utils.stopShimmer(binding.shimmerContainer.shimmerViewContainer)
        Toast.makeText(requireContext(),"Ticket eliminado correctamente",Toast.LENGTH_LONG).show()
        mAdapter.deleteItem(position)
    }

    override fun showFilters() {
    }

    /**
     * Builds the filter dialog; the checkboxes are filled from saved preferences, not from the
     * current filter object.
     */
    private fun showFilterDialog(){
        val  mFilterBinding = DialogFilterTecnicosBinding.inflate(layoutInflater)
        val mBuilder = AlertDialog.Builder(requireActivity())
            .setView(mFilterBinding.root)
        val mAlertDialog = mBuilder.create()
        // window is available once create has run, which is why it is set after create and before
        // show.
        mAlertDialog.window!!.attributes.windowAnimations = R.style.calteviaDialogAnimation
        mAlertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Copies all eleven checkboxes into the filter, stores them, then reloads from offset 0.
        mFilterBinding.btnSearch.setOnClickListener {
            //Status Ticket
            filter.statusPendiente =  mFilterBinding.chkStatusPendiente.isChecked
            filter.statusAtendido =   mFilterBinding.chkStatusAtendido.isChecked
            //Rubros
            filter.rubroGarantia =     mFilterBinding.chkGarantias.isChecked
            filter.rubroIntendencia =  mFilterBinding.chkIntendencia.isChecked
            filter.rubroMantenimiento = mFilterBinding.chkMantenimiento.isChecked
            filter.rubroMejoras =      mFilterBinding.chkMejoras.isChecked
            filter.rubroPendientes =   mFilterBinding.chkPendientes.isChecked
            filter.rubroQuejas =       mFilterBinding.chkQuejas.isChecked
            //Prioridad
            filter.prioridadAlta =   mFilterBinding.chkAlta.isChecked
            filter.prioridadMedia =  mFilterBinding.chkMedia.isChecked
            filter.prioridadBaja =   mFilterBinding.chkBaja.isChecked

            saveFilters(filter)
            restartList()
            mAlertDialog.dismiss()
        }
        mAlertDialog.show()
        mAlertDialog.setCancelable(true)
        //Load mFilter preferences
        preloadFilters(mFilterBinding)
    }
    /**
     * Clears rows and asks for page 0 with the current filter; unlike loadData it neither starts
     * the shimmer nor requests tags.
     */
    private fun restartList(){
        mAdapter.clear()
        presenter.getTicketsList(filter,0)
    }

    /**
     * Mirrors saveFilters field for field; each checkbox must read the same preference its
     * counterpart writes.
     */
    private fun preloadFilters(mAlertDialog: DialogFilterTecnicosBinding){
        //Status
        mAlertDialog.chkStatusPendiente.isChecked =   TecnicoFilterPreferences.statusPendiente
        mAlertDialog.chkStatusAtendido.isChecked =    TecnicoFilterPreferences.statusAtendido
        //Rubros
        mAlertDialog.chkGarantias.isChecked =         TecnicoFilterPreferences.rubroGarantia
        mAlertDialog.chkIntendencia.isChecked =       TecnicoFilterPreferences.rubroIntendencia
        mAlertDialog.chkMantenimiento.isChecked =     TecnicoFilterPreferences.rubroMantenimiento
        mAlertDialog.chkMejoras.isChecked =           TecnicoFilterPreferences.rubroMejoras
        mAlertDialog.chkPendientes.isChecked =        TecnicoFilterPreferences.rubroPendientes
        mAlertDialog.chkQuejas.isChecked =            TecnicoFilterPreferences.rubroQuejas
        //Prioridades
        mAlertDialog.chkAlta.isChecked =              TecnicoFilterPreferences.prioridadAlta
        mAlertDialog.chkMedia.isChecked =             TecnicoFilterPreferences.prioridadMedia
        mAlertDialog.chkBaja.isChecked =              TecnicoFilterPreferences.prioridadBaja
    }

    /**
     * Persists the eleven filter flags so the next dialog opens with the same choices.
     */
    private fun saveFilters(filter: FilterTecnicos){
        //Status
        TecnicoFilterPreferences.statusPendiente = filter.statusPendiente
        TecnicoFilterPreferences.statusAtendido = filter.statusAtendido
        //Rubros
        TecnicoFilterPreferences.rubroGarantia = filter.rubroGarantia
        TecnicoFilterPreferences.rubroIntendencia = filter.rubroIntendencia
        TecnicoFilterPreferences.rubroMantenimiento = filter.rubroMantenimiento
        TecnicoFilterPreferences.rubroMejoras = filter.rubroMejoras
        TecnicoFilterPreferences.rubroPendientes = filter.rubroPendientes
        TecnicoFilterPreferences.rubroQuejas = filter.rubroQuejas
        //Prioridades
        TecnicoFilterPreferences.prioridadAlta = filter.prioridadAlta
        TecnicoFilterPreferences.prioridadMedia = filter.prioridadMedia
        TecnicoFilterPreferences.prioridadBaja = filter.prioridadBaja
    }

    /**
     * Handles each page: it fills the adapter on the first page, appends later pages and switches
     * to the empty layout only when nothing is shown at all.
     */
    override fun loadTicketsList(data: TicketsTecnicoResponse) {
        binding.swipeContainer.isRefreshing = false
        model = data
        Utils.stopShimmer(binding.shimmerContainer.shimmerViewContainer)
        if(data.tickets.isNotEmpty()){
            if(activity != null){
                binding.swipeContainer.visibility = View.VISIBLE
                binding.layoutNoData.visibility = View.GONE
                // Zero items means a fresh list (first load, refresh, search or filter), so the
                // adapter is bound again; otherwise the page is appended.
                if(mAdapter.itemCount == 0){
                    mAdapter.RecyclerAdapter(data.tickets,this)
                    binding.tvTecnicos.adapter = mAdapter
                }else{
                    mAdapter.addItems(data.tickets)
                }
                // Marks the current page as done so scrolling can request the next one; this
                // happens only when a page actually brought tickets.
                scrollListener.setLoaded()
            }
        }else{
            // An empty later page leaves the rows already shown in place; only an empty first page
            // shows the no-data layout.
            if(mAdapter.itemCount == 0){
                binding.swipeContainer.visibility = View.GONE
                binding.layoutNoData.visibility = View.VISIBLE
            }
        }
    }

    override fun onResume() {
        // The fragment must be hosted as a child of TicketsFragment; the cast throws otherwise.
        super.onResume()
        //Show Ticket Tecnico Button (Fragment Tickets)
        (parentFragment as TicketsFragment).canSeeTicketTecnicoButton()
        //Show Freemium Dialog If Premium False
        val user = Utils.getDataUser()
        // Shown on every resume while the user is not premium and perfilId is 2; closing the
        // dialog triggers a back press on the host activity.
        if(!UserPermissionsPreferences._esPremium && user.perfilId == 2){
            FreemiumDialog.showDialog(requireContext(),object : iFreemiumEvent{
                override fun onItemClose() { activity?.onBackPressed() }
            })
        }
    }
}
