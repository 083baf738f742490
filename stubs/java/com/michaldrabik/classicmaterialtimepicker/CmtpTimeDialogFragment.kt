// Stand-in for classicmaterialtimepicker (not served): a dialog to pick an hour, minute and AM/PM.
package com.michaldrabik.classicmaterialtimepicker

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.NumberPicker
import androidx.fragment.app.DialogFragment
import com.michaldrabik.classicmaterialtimepicker.model.CmtpTime12

class CmtpTimeDialogFragment : DialogFragment() {
    private var initial = CmtpTime12(12, 0, CmtpTime12.PmAm.AM)
    internal var onTime12Picked: ((CmtpTime12) -> Unit)? = null

    fun setInitialTime12(hour: Int, minute: Int, pmAm: CmtpTime12.PmAm) {
        initial = CmtpTime12(hour, minute, pmAm)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val hour = NumberPicker(context).apply { minValue = 1; maxValue = 12; value = initial.hour }
        val minute = NumberPicker(context).apply { minValue = 0; maxValue = 59; value = initial.minute }
        val pmAm = NumberPicker(context).apply {
            minValue = 0; maxValue = 1; displayedValues = arrayOf("AM", "PM"); value = initial.pmAm.ordinal
        }
        val layout = LinearLayout(context).apply { addView(hour); addView(minute); addView(pmAm) }
        return AlertDialog.Builder(context).setView(layout)
            .setPositiveButton("OK") { _, _ ->
                onTime12Picked?.invoke(CmtpTime12(hour.value, minute.value, CmtpTime12.PmAm.values()[pmAm.value]))
            }
            .setNegativeButton("Cancelar", null)
            .create()
    }

    companion object {
        @JvmStatic
        fun newInstance() = CmtpTimeDialogFragment()
    }
}
