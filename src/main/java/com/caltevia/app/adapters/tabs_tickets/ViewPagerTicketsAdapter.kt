package com.caltevia.app.adapters.tabs_tickets

import androidx.fragment.app.FragmentManager
import com.caltevia.app.adapters.tutorial_pager.MyViewPageStateAdapter

/**
 * The tickets hub's tabs. Only the page shown is resumed: each page's onResume sets the hub's
 * create button and, for technicians' tickets, shows the premium prompt.
 */
class ViewPagerTicketsAdapter(fm: FragmentManager) : MyViewPageStateAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
