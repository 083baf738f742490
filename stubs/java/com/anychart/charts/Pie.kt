// Stand-in for AnyChart (not served): the pie chart's data and settings, redrawn on change.
package com.anychart.charts

import com.anychart.AnyChartView
import com.anychart.chart.common.dataentry.DataEntry
import com.anychart.chart.common.dataentry.ValueDataEntry

class Pie {
    internal var view: AnyChartView? = null
    internal var entries: List<ValueDataEntry> = emptyList()
    internal var colors: List<String> = emptyList()
    internal var titleText: String? = null

    class Toggle(private val onChange: () -> Unit) {
        var enabled = true
        fun enabled(value: Boolean) { enabled = value; onChange() }
    }

    class Labels {
        var position = "outside"
        fun position(value: String) { position = value }
    }

    /**
     * Credits, legend and label settings are only stored: the view draws none of them, unlike
     * AnyChart.
     */
    private val credits = Toggle { redraw() }
    private val legend = Toggle { redraw() }
    private val labels = Labels()

    fun data(data: List<DataEntry>) { entries = data.filterIsInstance<ValueDataEntry>(); redraw() }
    fun credits() = credits
    fun legend() = legend
    fun labels() = labels
    fun palette(colors: Array<String>) { this.colors = colors.toList(); redraw() }
    fun title() = titleText
    fun title(text: String) { titleText = text; redraw() }

    private fun redraw() { view?.invalidate() }
}
