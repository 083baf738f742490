/*
 * Shows a visitor access pass: intent extras fill the property, unit, visitor and creator labels,
 * and a QR image built from the pass code is loaded into imgQr through Coil. The save action
 * appears only for users whose perfilId is not 5. It renders the content ScrollView to a bitmap
 * and passes it to the share helper, asking for permission through Utils first when the check
 * fails. A granted result for request code 102 resumes that same share path.
 */
package com.caltevia.app.ui.principal.control_accesos.qr_template

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ScrollView
import android.widget.Toast
import coil.Coil
import coil.request.ImageRequest
import com.caltevia.app.R
import com.caltevia.app.databinding.ActivityQrTemplateBinding
import com.caltevia.app.ui.BaseActivity
import com.caltevia.app.utils.Utils
import com.caltevia.app.utils.toBitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class QrTemplateActivity : BaseActivity() {
    lateinit var binding : ActivityQrTemplateBinding

    private val PERMISSION_REQUEST_QR = 102

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityQrTemplateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        enableToolbar()
        // A missing id extra gives 0, and the id is only used when no random code came with the
        // intent.
        val idQr = intent.getIntExtra("key_qr_id",0)
        val randomCode = intent.getStringExtra("key_qr_random_code")
        val propiedad = intent.getStringExtra("key_propiedad")
        val unidad = intent.getStringExtra("key_unidad")
        val visitante = intent.getStringExtra("key_visitante")
        val addedBy = intent.getStringExtra("key_residente")

        binding.apply {
            direction.text = propiedad
            txtUnidad.text = unidad
            // Removes every dot from the visitor name, so "J.P. Lopez" is shown as "JP Lopez"; a
            // null name stays null.
            visitanteName.text = visitante?.replace(".","")
            txtCreadoName.text = addedBy
        }

        // The random code wins when present; if it is null or empty and idQr is 42, the QR encodes
        // "42".
        setQrCode(if(randomCode.isNullOrEmpty()) idQr.toString() else randomCode)

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The method still returns true, so profile 5 gets a menu without the save action.
        if (Utils.getDataUser().perfilId != 5)
            menuInflater.inflate(R.menu.save_menu,menu)
        return true
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_save -> {
                if (Utils.checkQRPersmission(this))
                    enviar()
                else
                    Utils.requestQRPermission(this)
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }
    @Suppress("DEPRECATION")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            PERMISSION_REQUEST_QR -> {
                // An empty result array, as happens when the request is interrupted, is treated as
                // a denial.
                if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this,"Permiso denegado",Toast.LENGTH_SHORT).show()
                }else{
                    enviar()
                }
            }
        }
    }

    private fun setQrCode(id : String){
        // This runs on the main dispatcher because the request targets a view; Coil's enqueue does
        // the loading asynchronously.
        CoroutineScope(Dispatchers.Main).launch {
            val qrCode = Utils.textToQr(id)

            val imgQr = binding.imgQr
            val request = ImageRequest.Builder(imgQr.context)
                .data(qrCode)
                .target(imgQr)
                .placeholder(R.drawable.preview_image)
                .error(R.drawable.preview_image)
                .build()
            Coil.imageLoader(imgQr.context).enqueue(request)
        }
    }

    private fun enviar(){
        val content: View = findViewById<View>(R.id.content) as ScrollView
        // On success the bitmap is shared; on failure the exception's message is shown in a short
        // toast.
        content.toBitmap(
            null,
            success = { Utils.shareContentApplication(it,this) },
            failure = { Toast.makeText(this,it.message,Toast.LENGTH_SHORT).show()
            }
        )
    }

}
