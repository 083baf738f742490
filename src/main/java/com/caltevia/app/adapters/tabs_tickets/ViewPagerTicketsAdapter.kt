package com.caltevia.app.adapters.tabs_tickets

import com.caltevia.app.adapters.tutorial_pager.MyViewPageStateAdapter

/** The tickets hub's tabs: fragments with titles, like every other pager of the app. */
typealias ViewPagerTicketsAdapter = MyViewPageStateAdapter
