/*
 * After the rows are drawn, paints a line in the hint_text colour under each attached child, one
 * dp thick, running from the list's left padding to its right padding.
 */
package com.caltevia.app.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.caltevia.app.R

/** A thin line under each row of a list. */
class SimpleDividerItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
    private val paint = Paint().apply { color = ContextCompat.getColor(context, R.color.hint_text) }
    /**
     * Density is pixels per dp, so the line is 1 dp: 2 px on an xhdpi screen.
     */
    private val height = context.resources.displayMetrics.density

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Only children currently attached are visited, so only rows on screen get a line.
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            c.drawRect(parent.paddingLeft.toFloat(), child.bottom.toFloat(),
                (parent.width - parent.paddingRight).toFloat(), child.bottom + height, paint)
        }
    }
}
