/*
 * Shows incomes and expenses as two tabs over a ViewPager, under a header with the greeting and
 * the selected property. onCreate fills the header, builds the pager adapter, then links tabs to
 * pages; selecting a tab moves the pager and pops one back stack entry.
 */
package com.caltevia.app.ui.principal.ingresos_egresos

import android.os.Bundle
import com.google.android.material.tabs.TabLayout
import com.caltevia.app.R
import com.caltevia.app.adapters.tabs_ingresos_egresos.ViewPagerIngresosEgresosAdapter
import com.caltevia.app.databinding.ActivityIngresosEgresosBinding
import com.caltevia.app.ui.BaseActivity
import com.caltevia.app.ui.principal.ingresos_egresos.egresos.EgresosFragment
import com.caltevia.app.ui.principal.ingresos_egresos.ingresos.IngresosFragment
import com.caltevia.app.utils.ProfilePrecefences

class IngresosEgresosActivity : BaseActivity() {
private lateinit var binding: ActivityIngresosEgresosBinding
override fun onCreate(savedInstanceState: Bundle?) {
super.onCreate(savedInstanceState)
binding = ActivityIngresosEgresosBinding.inflate(layoutInflater)
setContentView(binding.root)
enableToolbar()
initLoadUserData()
//init Tab
setStatePageAdapter()
binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
override fun onTabSelected(tab: TabLayout.Tab) {
// Tab position is used directly as the pager index, so tab order and page order must match.
binding.pager.currentItem = tab.position
// Drop one back stack entry when switching tabs
val fm = supportFragmentManager
val ft = fm.beginTransaction()
// At most one entry is popped per tab switch, and popBackStack is asynchronous, so the pop takes
// effect after this callback returns.
if (fm.backStackEntryCount >= 1)
supportFragmentManager.popBackStack()
ft.commit()
}
override fun onTabUnselected(tab: TabLayout.Tab) {}
override fun onTabReselected(tab: TabLayout.Tab) {}
})
}
private fun initLoadUserData() {
binding.header.txtTilte.text = getString(R.string.lbl_hola) + " " +
ProfilePrecefences.profile_name
binding.header.txtSubTilte.text = ProfilePrecefences.propiedad_seleccionada_name
}
private fun setStatePageAdapter() {
val supportFragmentManager = supportFragmentManager
val adapter = ViewPagerIngresosEgresosAdapter(supportFragmentManager)
adapter.addFragment(IngresosFragment(), getString(R.string.INC_INCOMES))
adapter.addFragment(EgresosFragment(), getString(R.string.INC_EXPENSES))
// With only two pages, a limit of 1 keeps the hidden page alive, so switching tabs does not
// recreate it.
binding.pager.offscreenPageLimit = 1
binding.pager.adapter = adapter
val tabs: TabLayout = binding.tabs
tabs.setupWithViewPager(binding.pager, true)
}
}
