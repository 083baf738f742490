/*
 * Starts a ZXing QR scan as soon as the activity is created. The scanned text is returned to the
 * caller as the "ID_ACCESO" extra with RESULT_OK. The camera used depends on the profile stored in
 * preferences.
 */
package com.caltevia.app.ui.principal.scann_control_acceso

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.google.gson.Gson
import com.google.zxing.integration.android.IntentIntegrator
import com.google.zxing.integration.android.IntentResult
import com.caltevia.app.R
import com.caltevia.app.models.Perfil
import com.caltevia.app.ui.BaseActivity
import com.caltevia.app.utils.ProfilePrecefences

class ScannAccesoActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scann_acceso)

        val integrator = IntentIntegrator(this).apply {
            setDesiredBarcodeFormats(IntentIntegrator.QR_CODE)
            // Orientation is left unlocked so the scanner screen follows device rotation.
            setOrientationLocked(false)
        }
        // Profile 10 scans with camera id 1
        if (Gson().fromJson(ProfilePrecefences.profile_data, Perfil::class.java).perfilId == 10){
            integrator.setCameraId(1)
        }
        integrator.initiateScan()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // parseActivityResult returns null for request codes the integrator did not start, so
        // those results fall through to super.
        val result: IntentResult? = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
        if (result != null) {
            // A cancelled scan has null contents, and finish runs without setResult, so the caller
            // receives RESULT_CANCELED.
            result.contents?.let { accessId ->
                Intent().apply {
                    putExtra("ID_ACCESO", accessId)
                }.also {
                    setResult(Activity.RESULT_OK, it)
                    finish()
                }
            } ?: finish()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
