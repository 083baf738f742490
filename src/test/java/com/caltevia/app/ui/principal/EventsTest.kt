/*
 * Robolectric test for booking a common space from the events calendar on the day after the
 * current one. pickTime and book drive the new-event form through its time pickers and its save
 * menu item. book returns without waiting, so callers decide whether the form should finish or
 * stay open. The test books 18:00 to 20:00 and checks the stored row and the calendar's list for
 * that day. It then tries 19:00 to 21:00, which overlaps, and expects a refusal with the row count
 * unchanged.
 */
package com.caltevia.app.ui.principal

import android.app.Activity
import com.caltevia.app.tap
import com.caltevia.app.row
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caltevia.app.Backend
import com.caltevia.app.R
import com.caltevia.app.ui.principal.eventos.evento_nuevo.EventoNuevoActivity
import com.caltevia.app.ui.principal.eventos.eventos_calendar.EventosActivity
import com.caltevia.app.waitUntil
import io.blackbox_vision.materialcalendarview.view.CalendarView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class EventsTest {

    @get:Rule
    val backend = Backend()

    private fun pickTime(screen: EventoNuevoActivity, button: Int, hour: Int) {
        screen.findViewById<View>(button).tap()
        val picker = ShadowDialog.getLatestDialog() as TimePickerDialog
        // Minutes are always 0, so each chosen time is on the full hour.
        picker.updateTime(hour, 0)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).tap()
    }

    private fun book(calendar: EventosActivity, from: Int, to: Int): EventoNuevoActivity {
        shadowOf(calendar).clickMenuItem(R.id.action_create_event)
        // The form is built from the intent the calendar's menu item started, so it carries the
        // selected date and space.
        val form = Robolectric.buildActivity(EventoNuevoActivity::class.java, shadowOf(calendar).nextStartedActivity).setup().get()
        pickTime(form, R.id.btnHoraInicio, from)
        pickTime(form, R.id.btnHoraFin, to)
        form.findViewById<TextView>(R.id.txtDescription).text = "Cumpleaños"
        shadowOf(form).clickMenuItem(R.id.action_save)
        return form
    }

    @Test
    fun bookASpaceOnADayAndSeeItOnTheCalendarButNotTwiceAtTheSameTime() {
        backend.signIn("owner@pinos.example", "owner123")
        val calendar = Robolectric.buildActivity(EventosActivity::class.java).setup().get()
        // Waits for the spaces to exist on the server and for the loading shimmer to be hidden or
        // gone, so the calendar is ready before any date is tapped.
        waitUntil { backend.server.rows("espacios").isNotEmpty() && calendar.findViewById<View>(R.id.shimmerViewContainer)?.visibility != View.VISIBLE }
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }
        val month = calendar.findViewById<CalendarView>(R.id.calendar_view)
        // Only the shown month's days can be tapped, so when tomorrow is the 1st the calendar must
        // move forward one month first.
        if (day.get(Calendar.DAY_OF_MONTH) == 1) {
            // Tomorrow is in the next month: go there with the calendar's next-month arrow.
            ((month.getChildAt(0) as android.view.ViewGroup).getChildAt(2)).tap()
            runCatching { waitUntil(1000) { false } }
        }
        month.findViewByDate(day.time).tap()

        val form = book(calendar, 18, 20)
        waitUntil { form.isFinishing }
        val booked = backend.server.rows("eventos").single()
        // Formats tomorrow in ROOT locale as yyyy-MM-dd, matching the date part of the stored
        // desde value, for example "2024-05-02 18:00" (date shown only to illustrate the format).
        val date = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(day.time)
        assertEquals("$date 18:00", booked.get("desde").asString)
        assertEquals(1, booked.get("espacio_id").asInt)

        // Hands the calendar a RESULT_OK result for the form's intent, as if the form had
        // returned, so the calendar handles a finished booking; the one-second pause lets it
        // reload.
        shadowOf(calendar).receiveResult(form.intent.setClass(calendar, EventoNuevoActivity::class.java), Activity.RESULT_OK, null)
        runCatching { waitUntil(1000) { false } }
        month.findViewByDate(day.time).tap()
        val bookings = calendar.findViewById<RecyclerView>(R.id.rvEventos)
        assertEquals(1, bookings.adapter!!.itemCount)
        // The stored 18:00 start is shown in 12-hour form with AM/PM.
        assertEquals("6:00 PM", bookings.row(0).findViewById<TextView>(R.id.txtDesde).text)

        // 19:00 to 21:00 overlaps the 18:00 to 20:00 booking by one hour.
        val overlapping = book(calendar, 19, 21)
        waitUntil { ShadowToast.getTextOfLatestToast() == "El espacio ya está reservado en ese horario" }
        // The refused form stays open, and the server still holds only the first booking.
        assertTrue(!overlapping.isFinishing)
        assertEquals(1, backend.server.rows("eventos").size)
    }
}
