package com.caltevia.app.ui.principal.control_accesos.reglas_qr

import android.text.Editable
import android.text.TextWatcher
import com.caltevia.app.utils.ReglasQrPreferences

/** Keeps the number of valid entries typed so far in the stored rules. */
class EntradasValidasWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    override fun afterTextChanged(s: Editable?) {
        ReglasQrPreferences.entradasValidas = s?.toString() ?: ""
    }
}
