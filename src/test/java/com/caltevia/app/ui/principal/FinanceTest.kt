/*
 * Drives the income and expenses screen as a signed-in administrator. It waits for three unit
 * rows, checks the projected total, then switches the year spinner to last year and waits for the
 * paid total to reach the same figure. A tap on a unit row and a move of the pager to its second
 * page must each raise a dialog carrying txtOne. Tapping btnDelete on the latest such dialog must
 * leave the screen finishing.
 */
package com.caltevia.app.ui.principal

import android.view.View
import com.caltevia.app.tap
import com.caltevia.app.row
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.caltevia.app.Backend
import com.caltevia.app.R
import com.caltevia.app.ui.principal.ingresos_egresos.IngresosEgresosActivity
import com.caltevia.app.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class FinanceTest {

    @get:Rule
    val backend = Backend()

    @Test
    fun incomeShowsTheMonthsFeesAndUnitsAndTheExpensesTabAndUnitDetailAreBehindThePremiumPrompt() {
        backend.signIn("admin@pinos.example", "admin123")
        val screen = Robolectric.buildActivity(IngresosEgresosActivity::class.java).setup().get()
        val units = screen.findViewById<RecyclerView>(R.id.rvDepartamentos)
        waitUntil { units.adapter?.itemCount == 3 }
        assertEquals("$4,800.00", screen.findViewById<TextView>(R.id.lblProyectado).text.toString())
        // Last year every unit paid every month.
        val years = screen.findViewById<android.widget.Spinner>(R.id.spYear)
        // Last year comes from the device clock, so the spinner must hold a matching Year entry or
        // first throws.
        val lastYear = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) - 1
        years.setSelection((0 until years.count).first { (years.getItemAtPosition(it) as com.caltevia.app.models.Year).value == lastYear }, false)
        // The paid total reaching the 4,800 figure shows that the spinner change reached the data
        // behind the screen.
        waitUntil { screen.findViewById<TextView>(R.id.lblPagado).text.toString() == "$4,800.00" }

        units.row(0).tap()
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.txtOne) != null }

        screen.findViewById<ViewPager>(R.id.pager).currentItem = 1
        // The dialog from the unit tap is still counted, so a count of two means the pager change
        // raised a second one.
        waitUntil { ShadowDialog.getShownDialogs().count { it.findViewById<View>(R.id.txtOne) != null } == 2 }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnDelete).tap()
        assertTrue(screen.isFinishing)
    }
}
