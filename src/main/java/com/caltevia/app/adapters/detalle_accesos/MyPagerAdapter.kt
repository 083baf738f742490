/*
 * Pages through a list of Dispositivo, creating one DispositivoFragment per device with the shared
 * isDigital flag and titling each page with its claveDispositivo. Under
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page reaches the resumed state.
 */
package com.caltevia.app.adapters.detalle_accesos

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.caltevia.app.models.Dispositivo
import com.caltevia.app.ui.principal.control_accesos.detalle.DispositivoFragment

class MyPagerAdapter(private val items: List<Dispositivo>, fm: FragmentManager, private val isDigital: Boolean = true) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        return DispositivoFragment.newInstance(items[position], isDigital)
    }

    override fun getCount() = items.size

    override fun getPageTitle(position: Int): CharSequence {
        return items[position].claveDispositivo
    }
}
