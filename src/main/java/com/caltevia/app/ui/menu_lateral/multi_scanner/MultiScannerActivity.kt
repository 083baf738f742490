package com.caltevia.app.ui.menu_lateral.multi_scanner

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.caltevia.app.R
import com.caltevia.app.ui.BaseActivity
import com.google.zxing.integration.android.IntentIntegrator

/**
 * Scans one QR code, of a unit or a fixed asset, and hands its text back in "scann_value".
 */
class MultiScannerActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scann_acceso)
        IntentIntegrator(this).apply {
            setDesiredBarcodeFormats(IntentIntegrator.QR_CODE)
            setOrientationLocked(false)
        }.initiateScan()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
        if (result == null) {
            super.onActivityResult(requestCode, resultCode, data)
            return
        }
        // A cancelled scan has no contents and leaves the caller with RESULT_CANCELED.
        result.contents?.let { setResult(Activity.RESULT_OK, Intent().putExtra("scann_value", it)) }
        finish()
    }
}
