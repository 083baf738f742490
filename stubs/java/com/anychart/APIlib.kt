// Stand-in for AnyChart (not served): the real one routes scripts to the active WebView; charts
// here draw on their own view, so there is nothing to route.
package com.anychart

class APIlib private constructor() {
    fun setActiveAnyChartView(view: AnyChartView) = Unit

    companion object {
        private val instance = APIlib()

        @JvmStatic
        fun getInstance(): APIlib = instance
    }
}
