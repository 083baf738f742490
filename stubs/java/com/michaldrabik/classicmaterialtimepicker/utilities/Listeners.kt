// Stand-in for classicmaterialtimepicker (not served): sets what runs when a time is picked.
package com.michaldrabik.classicmaterialtimepicker.utilities

import com.michaldrabik.classicmaterialtimepicker.CmtpTimeDialogFragment
import com.michaldrabik.classicmaterialtimepicker.model.CmtpTime12

fun CmtpTimeDialogFragment.setOnTime12PickedListener(listener: (CmtpTime12) -> Unit) {
    onTime12Picked = listener
}
