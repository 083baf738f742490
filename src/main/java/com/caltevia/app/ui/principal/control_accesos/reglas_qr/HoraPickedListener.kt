package com.caltevia.app.ui.principal.control_accesos.reglas_qr

import com.caltevia.app.utils.time12to24
import com.michaldrabik.classicmaterialtimepicker.model.CmtpTime12

/**
 * Shows the picked hour as start ("hora::inicio") or end hour and keeps it in 24-hour form for
 * the access rules.
 */
class HoraPickedListener(private val type: String, private val activity: ReglasQrActivity) : (CmtpTime12) -> Unit {
    override fun invoke(time: CmtpTime12) {
        val hora = time12to24(time.toString())
        if (type == "hora::inicio") {
            activity.binding.txtHoraInicio.text = time.toString()
            activity.h_inicio = hora
        } else {
            activity.binding.txtHoraFin.text = time.toString()
            activity.h_fin = hora
        }
    }
}
