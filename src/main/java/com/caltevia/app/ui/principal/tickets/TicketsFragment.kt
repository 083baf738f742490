package com.caltevia.app.ui.principal.tickets

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.caltevia.app.R
import com.caltevia.app.adapters.tabs_tickets.ViewPagerTicketsAdapter
import com.caltevia.app.databinding.FragmentTicketsBinding
import com.caltevia.app.ui.main_activity.MainActivity
import com.caltevia.app.ui.principal.tickets.tecnicos.lista.TicketsTecnicosFragment
import com.caltevia.app.ui.principal.tickets.tecnicos.nuevo.TicketTecnicoV2_stepOneActivity
import com.caltevia.app.ui.principal.tickets.usuarios.lista.TicketsUsuariosFragment
import com.caltevia.app.ui.principal.tickets.usuarios.nuevo.NuevoTicketUsuarioCopyActivity
import com.caltevia.app.utils.AccessPermissions
import com.caltevia.app.utils.Constants
import com.caltevia.app.utils.endlessList.AccessPermissionsReloaded

class TicketsFragment : Fragment() {
    private var _binding: FragmentTicketsBinding? = null
    /**
     * This throws if it is read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    companion object {
    }

    private var ticketsUsuario: TicketsUsuariosFragment? = null
    private var ticketsTecnico: TicketsTecnicosFragment? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTicketsBinding.inflate(inflater, container, false)
        val root: View = binding.root

        initViews()

        //set the adapter to hold the fragments
        setStatePageAdapter()

        //get the buttons of the activity
        binding.btnNuevoTicketUsuario.setOnClickListener {
            val fragmentActivity = activity

            if (fragmentActivity != null){

                //if the fragment used to show the data is not null
                if (ticketsUsuario != null){

                    //restart the view status
                    resetPagesStatus()

                    try {
                        val i = Intent(fragmentActivity, NuevoTicketUsuarioCopyActivity::class.java)

                        //send the data
                        i.putExtra("tickets_usuario",ticketsUsuario!!.getData() as Parcelable?)
                        fragmentActivity.startActivity(i)
                    }
                    catch (e: Exception) {
                        Toast.makeText(requireActivity(),"Ocurrio un error, vuelva a intentar",Toast.LENGTH_SHORT).show()
                    }

                }else{
                    Toast.makeText(requireContext(),"Espere un momento a que la informacion este cargada completamente.",Toast.LENGTH_LONG).show()
                }

            }
        }

        binding.btnNuevoTicketTecnico.setOnClickListener {
            val fragmentActivity = activity

            if (fragmentActivity != null){

                //if the data of the fragment is already loaded
                if (ticketsTecnico!!.data != null){

                        resetPagesStatus()

                        val i = Intent(fragmentActivity, TicketTecnicoV2_stepOneActivity::class.java)

                        //send the data
                        i.putExtra("tickets_tecnico", ticketsTecnico!!.data as Parcelable?)
                        i.putExtra("tags", ticketsTecnico!!.tags as Parcelable?)
                        fragmentActivity.startActivity(i)


                }else{
                    Toast.makeText(requireContext(),"Espere un momento a que la informacion este cargada completamente.",Toast.LENGTH_LONG).show()
                }

            }
        }

        //restart the static variables
        resetPagesStatus()

        return root
    }

    /**
     * This is also called before launching a create screen. onResume then refreshes only if that
     * screen sets both flags again.
     */
    private fun resetPagesStatus(){
        //restart the view status
        Constants.currentView = null
        Constants.process_success = false
    }

    /**
     * These two methods are exclusive: each one always hides the other button. Its own button is
     * only made visible and is never hidden here, so without access it keeps its current
     * visibility.
     */
    fun canSeeTicketUsuarioButton(){
        //check if the user has access to generate a ticket of users
        val generate =  AccessPermissions.hasAccess("CREAR_TICKETS_USUARIO",requireContext(),
            showDialog = false
        )

        //check if has access
        if (generate) {
            //put the visibility of the button
            binding.btnNuevoTicketUsuario.visibility = View.VISIBLE
        }

        //disable the other button
        binding.btnNuevoTicketTecnico.visibility = View.GONE
    }

    fun disableTicketUsuarioButton(){
        binding.btnNuevoTicketUsuario.visibility = View.GONE
        binding.btnNuevoTicketTecnico.visibility = View.GONE
    }

    fun canSeeTicketTecnicoButton(){
        //check if the user has access to generate a ticket of technicians
        val generate = AccessPermissionsReloaded.hasAccessToCreateTicketsTecnico(requireContext(),
            showDialog = false
        )

        //check if has access
        if (generate) {
            //put the visibility of the button
            binding.btnNuevoTicketTecnico.visibility = View.VISIBLE
        }

        //disable the other button
        binding.btnNuevoTicketUsuario.visibility = View.GONE
    }

    private fun setStatePageAdapter(){
        // Page fragments are reused when the view is recreated, so their loaded data is kept.
        if (ticketsUsuario == null){
            ticketsUsuario = TicketsUsuariosFragment()
        }

        if (ticketsTecnico == null){
            ticketsTecnico = TicketsTecnicosFragment()
        }

        //set the adapter
        val adapter = ViewPagerTicketsAdapter(childFragmentManager)

        //check if the user has access to the tickets users
        val pages_u =
            AccessPermissions.hasAccess(
                "VER_TICKETS_USUARIO",
                requireContext(),
                showDialog = false
            )

        //if the user has access
        if(pages_u) {
            // The users tab always comes before the technicians tab. Pages depend on permissions,
            // so the pager may have zero, one or two tabs.
            adapter.addFragment(ticketsUsuario!! as Fragment, getString(R.string.TICKETS_USERS))
        }


        //check if the user has access to the tickets technicians
        val pages_t = AccessPermissions.hasAccess(
            "VER_TICKETS_TECNICO",
            requireContext(),
            showDialog = false
        )

        if(pages_t){
            adapter.addFragment(ticketsTecnico!! as Fragment, getString(R.string.TICKETS_TECH))
        }

        //set the adapter to the view pager
        binding.pager.offscreenPageLimit = 1
        binding.pager.adapter = adapter
        // With autoRefresh set to false, the tabs are not rebuilt when the adapter's data changes.
        binding.tabs.setupWithViewPager(binding.pager,false)

    }

    override fun onResume() {
        super.onResume()

        //put the visibility of the navBottom
        (activity as MainActivity).changeNavBottom(1)

        //check if the user has made any action like create or update a ticket, and also if the process was success
        if (Constants.currentView == 1 && Constants.process_success) {

            //refresh the ticket information
            ticketsUsuario!!.refreshView()

        }
        else if (Constants.currentView == 2 && Constants.process_success){
            ticketsTecnico!!.refreshView()
        }

    }

    private fun initViews(){
    }
}
