// Stand-in for classicmaterialtimepicker (not served): a 12-hour time, shown as hh:mm:AM|PM.
package com.michaldrabik.classicmaterialtimepicker.model

data class CmtpTime12(val hour: Int, val minute: Int, val pmAm: PmAm) {
    enum class PmAm { AM, PM }

    override fun toString() = String.format("%02d:%02d:%s", hour, minute, pmAm.name)
}
