/*
 * Home screen whose buttons each open a feature activity, but only after
 * AccessPermissionsReloaded.hasAccess approves that button's permission key. onCreateView inflates
 * the layout and wires every listener. onResume then syncs the host's bottom bar and fills the
 * header with a greeting and the selected property.
 */
package com.caltevia.app.ui.principal.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.caltevia.app.R
import com.caltevia.app.databinding.FragmentHomeV2Binding
import com.caltevia.app.ui.main_activity.MainActivity
import com.caltevia.app.ui.principal.activos.lista.ActivosListActivity
import com.caltevia.app.ui.principal.avisos.historial_avisos.NoticiasActivity
import com.caltevia.app.ui.principal.control_accesos.guardia.PanelGuardiaActivity
import com.caltevia.app.ui.principal.control_accesos.principal.ControlAccesosActivity
import com.caltevia.app.ui.principal.eventos.eventos_calendar.EventosActivity
import com.caltevia.app.ui.principal.expedientes.exp_lista_dptos.ExpedientesActivity
import com.caltevia.app.ui.principal.ingresos_egresos.IngresosEgresosActivity
import com.caltevia.app.ui.principal.publications.PublicationsActivity
import com.caltevia.app.utils.ProfilePrecefences
import com.caltevia.app.utils.UserPermissionsPreferences
import com.caltevia.app.utils.Utils
import com.caltevia.app.utils.endlessList.AccessPermissionsReloaded

class HomeFragment : Fragment() {
/**
 * Holds the view binding from onCreateView onward; the binding getter below reads it with !! and
 * throws if used before inflation.
 */
private var _binding: FragmentHomeV2Binding? = null
private val binding get() = _binding!!
override fun onCreateView(
inflater: LayoutInflater,
container: ViewGroup?,
savedInstanceState: Bundle?
): View? {
_binding = FragmentHomeV2Binding.inflate(inflater, container, false)
val view = binding.root
// Every button follows this pattern: the click starts its activity only when hasAccess returns
// true for that button's key, so a failed check leaves the user on this screen.
binding.btnCrearAviso.setOnClickListener {
if (AccessPermissionsReloaded.hasAccess(UserPermissionsPreferences._inicioVerNoticias, requireContext())) {
startActivity(Intent(requireActivity(), NoticiasActivity::class.java))
}
}
binding.btnVerHistorial.setOnClickListener {
if (AccessPermissionsReloaded.hasAccess(UserPermissionsPreferences._verPublicaciones, requireContext())) {
startActivity(Intent(requireActivity(), PublicationsActivity::class.java))
}
}
binding.btnIngresosEgresos.setOnClickListener {
if (AccessPermissionsReloaded.hasAccess(UserPermissionsPreferences._verMenuControl, requireContext())) {
startActivity(Intent(requireActivity(), IngresosEgresosActivity::class.java))
}
}
binding.btnExpedientes.setOnClickListener {
if (AccessPermissionsReloaded.hasAccess(UserPermissionsPreferences._inicioVerExpedientes, requireContext())) {
startActivity(Intent(requireActivity(), ExpedientesActivity::class.java))
}
}
binding.btnAccesos.setOnClickListener {
// Both destinations need the same permission; only the profile id picks which one opens, and any
// id other than 5 goes to the general access control screen.
if (AccessPermissionsReloaded.hasAccess(UserPermissionsPreferences._verMenuControlAccesos, requireContext())) {
// Guard profiles (id 5) get their own panel
if(Utils.dataUser.perfilId ==5)
startActivity(Intent(requireActivity(), PanelGuardiaActivity::class.java))
else
startActivity(Intent(requireActivity(), ControlAccesosActivity::class.java))
}
}
binding.btnEventos.setOnClickListener {
if (AccessPermissionsReloaded.hasAccess(UserPermissionsPreferences._inicioVerCalendario, requireContext())) {
startActivity(Intent(requireActivity(), EventosActivity::class.java))
}
}
binding.btnActivos.setOnClickListener {
if (AccessPermissionsReloaded.hasAccess(UserPermissionsPreferences._verMenuActivos, requireContext())) {
startActivity(Intent(requireActivity(), ActivosListActivity::class.java))
}
}
return view
}
override fun onResume() {
super.onResume()
(activity as MainActivity).changeNavBottom(0)
// Set in onResume rather than onCreateView so a profile or property changed elsewhere shows up on
// return; the title is the greeting resource, a space, then the profile name.
binding.header.txtTilte.text = getString(R.string.lbl_hola) + " " +
ProfilePrecefences.profile_name
binding.header.txtSubTilte.text = ProfilePrecefences.propiedad_seleccionada_name
}
}
