package com.caltevia.app.adapters.tabs_ingresos_egresos

import com.caltevia.app.adapters.tutorial_pager.MyViewPageStateAdapter

/** The income and expenses tabs: fragments with titles, like every other pager of the app. */
typealias ViewPagerIngresosEgresosAdapter = MyViewPageStateAdapter
