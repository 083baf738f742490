// Stand-in for material-calendar-view (not served): a month grid with a title, arrows and a row of
// weekday initials over seven equal columns.
package io.blackbox_vision.materialcalendarview.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.GridLayout
import android.widget.LinearLayout
import android.widget.TextView
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class CalendarView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    fun interface OnDateClickListener { fun onDateClick(date: Date) }
    fun interface OnMonthChangeListener { fun onMonthChange(date: Date) }
    fun interface OnMonthTitleClickListener { fun onMonthTitleClick(date: Date) }

    private val month = Calendar.getInstance()
    private var firstDayOfWeek = Calendar.SUNDAY
    private var onDateClick: OnDateClickListener? = null
    private var onMonthChange: OnMonthChangeListener? = null
    private var onTitleClick: OnMonthTitleClickListener? = null
    private val title = TextView(context).apply { gravity = Gravity.CENTER; textSize = 18f }
    private val grid = GridLayout(context).apply { columnCount = 7 }
    private val cells = mutableMapOf<Int, TextView>()
    private var selected: TextView? = null

    init {
        orientation = VERTICAL
        val header = LinearLayout(context)
        header.addView(Button(context).apply { text = "<"; setOnClickListener { move(-1) } })
        header.addView(title, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        header.addView(Button(context).apply { text = ">"; setOnClickListener { move(1) } })
        title.setOnClickListener { onTitleClick?.onMonthTitleClick(month.time) }
        addView(header)
        addView(grid)
        render()
    }

    fun shouldAnimateOnEnter(animate: Boolean) = this

    fun setFirstDayOfWeek(day: Int) = apply { firstDayOfWeek = day; render() }

    fun setOnDateClickListener(listener: OnDateClickListener) = apply { onDateClick = listener }

    fun setOnMonthChangeListener(listener: OnMonthChangeListener) = apply { onMonthChange = listener }

    fun setOnMonthTitleClickListener(listener: OnMonthTitleClickListener) = apply { onTitleClick = listener }

    fun update(calendar: Calendar) {
        month.time = calendar.time
        render()
    }

    fun findViewByDate(date: Date): View {
        val day = Calendar.getInstance().apply { time = date }
        val shown = day.get(Calendar.YEAR) == month.get(Calendar.YEAR) && day.get(Calendar.MONTH) == month.get(Calendar.MONTH)
        return (if (shown) cells[day.get(Calendar.DAY_OF_MONTH)] else null) ?: View(context)
    }

    fun markDateAsSelected(date: Date) {
        selected?.setTypeface(null, android.graphics.Typeface.NORMAL)
        selected = findViewByDate(date) as? TextView
        selected?.setTypeface(null, android.graphics.Typeface.BOLD)
    }

    private fun move(months: Int) {
        month.add(Calendar.MONTH, months)
        render()
        onMonthChange?.onMonthChange(month.time)
    }

    private fun render() {
        month.set(Calendar.DAY_OF_MONTH, 1)
        title.text = SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(month.time)
        grid.removeAllViews()
        cells.clear()
        selected = null
        val initials = DateFormatSymbols.getInstance(Locale.getDefault()).shortWeekdays
        for (column in 0 until 7) addCell(TextView(context).apply {
            text = initials[(firstDayOfWeek - 1 + column) % 7 + 1].take(1).uppercase()
            gravity = Gravity.CENTER
            setTypeface(null, android.graphics.Typeface.BOLD)
        })
        val blank = (month.get(Calendar.DAY_OF_WEEK) - firstDayOfWeek + 7) % 7
        repeat(blank) { addCell(View(context)) }
        for (day in 1..month.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            val date = (month.clone() as Calendar).apply { set(Calendar.DAY_OF_MONTH, day) }.time
            val cell = TextView(context).apply {
                text = day.toString()
                gravity = Gravity.CENTER
                setBackgroundColor(Color.TRANSPARENT)
                setOnClickListener { onDateClick?.onDateClick(date) }
            }
            cells[day] = cell
            addCell(cell)
        }
    }

    /** Adds a cell in the next place of the grid, a seventh of its width. */
    private fun addCell(view: View) = grid.addView(view, GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED),
        GridLayout.spec(GridLayout.UNDEFINED, 1f)).apply { width = 0; height = (44 * resources.displayMetrics.density).toInt() })
}
