// Stand-in for AnyChart (not served): a chart data row.
package com.anychart.chart.common.dataentry

abstract class DataEntry

class ValueDataEntry(val x: String, val value: Number) : DataEntry()
