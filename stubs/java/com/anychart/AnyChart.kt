// Stand-in for AnyChart (not served): the chart factory.
package com.anychart

import com.anychart.charts.Pie

object AnyChart {
    @JvmStatic
    fun pie(): Pie = Pie()
}
