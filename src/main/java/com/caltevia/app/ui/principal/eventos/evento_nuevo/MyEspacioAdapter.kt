/*
 * Supplies a ViewPager with one EspaciosFragment page per Espacio in the list, titled by its
 * nombre. The resume-only-current behavior means only the visible page reaches the resumed state.
 */
package com.caltevia.app.ui.principal.eventos.evento_nuevo

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.caltevia.app.models.Espacio

class MyEspacioAdapter(private val items: List<Espacio>, fm: FragmentManager) :
    FragmentStatePagerAdapter(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        return EspaciosFragment.newInstance(items[position])
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return items[position].nombre
    }

}
