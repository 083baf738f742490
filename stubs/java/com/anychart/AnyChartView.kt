// Stand-in for AnyChart (not served): draws the pie it is given on a Canvas.
package com.anychart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.anychart.charts.Pie

class AnyChartView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private var chart: Pie? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * The licence key is ignored in this stub, while AnyChart's view applies it to the charts it
     * renders.
     */
    fun setLicenceKey(key: String) = Unit

    fun setChart(chart: Pie) {
        this.chart = chart
        chart.view = this
        invalidate()
    }

    /**
     * Only the title, the slices and each value inside its slice are drawn here; legend, credits
     * and label position are not, unlike AnyChart, which renders the whole chart in a WebView.
     */
    override fun onDraw(canvas: Canvas) {
        val pie = chart ?: return
        val density = resources.displayMetrics.density
        var top = 0f
        paint.textSize = 14 * density
        paint.textAlign = Paint.Align.CENTER
        pie.titleText?.let {
            paint.color = Color.DKGRAY
            canvas.drawText(it, width / 2f, paint.textSize, paint)
            top = paint.textSize * 1.5f
        }
        val total = pie.entries.sumOf { it.value.toDouble() }
        if (total <= 0) return
        val size = minOf(width.toFloat(), height - top)
        val oval = RectF((width - size) / 2, top, (width + size) / 2, top + size)
        var start = -90f
        pie.entries.forEachIndexed { i, entry ->
            val sweep = (entry.value.toDouble() / total * 360).toFloat()
            paint.color = Color.parseColor(pie.colors.getOrElse(i % maxOf(pie.colors.size, 1)) { DEFAULT[i % DEFAULT.size] })
            canvas.drawArc(oval, start, sweep, true, paint)
            if (sweep > 0) {
                val angle = Math.toRadians((start + sweep / 2).toDouble())
                paint.color = Color.WHITE
                canvas.drawText(entry.value.toString(), oval.centerX() + (size / 3 * Math.cos(angle)).toFloat(),
                    oval.centerY() + (size / 3 * Math.sin(angle)).toFloat(), paint)
            }
            start += sweep
        }
    }

    private companion object {
        val DEFAULT = listOf("#64B5F6", "#1976D2", "#FFB74D", "#E57373", "#81C784")
    }
}
