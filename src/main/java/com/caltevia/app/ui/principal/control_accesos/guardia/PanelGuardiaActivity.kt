/*
 * Gives the guard a start screen showing the selected property name and today's date, with buttons
 * to start a new access, open the access list, or scan a QR code. A scanned code must hold an
 * integer id, which is passed to a ControlAccesoPresenter built with this activity as its view.
 * The presenter's answer comes back through the Interface.View callbacks below. A found record
 * opens its detail screen, and a read error opens a "not authorized" dialog.
 */
package com.caltevia.app.ui.principal.control_accesos.guardia

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AlertDialog
import com.google.android.material.snackbar.Snackbar
import com.caltevia.app.R
import com.caltevia.app.databinding.ActivityPanelGuardiaBinding
import com.caltevia.app.databinding.DialogAccesErrorBinding
import com.caltevia.app.models.ControlAcceso
import com.caltevia.app.models.Dispositivo
import com.caltevia.app.models.ListDeptoSpinner
import com.caltevia.app.ui.BaseActivity
import com.caltevia.app.ui.principal.control_accesos.detalle.DetalleControlAccesoActivity
import com.caltevia.app.ui.principal.control_accesos.guardia.dialog.SuccessDialogFragment
import com.caltevia.app.ui.principal.control_accesos.principal.ControlAccesoPresenter
import com.caltevia.app.ui.principal.control_accesos.principal.ControlAccesosActivity
import com.caltevia.app.ui.principal.control_accesos.principal.Interface
import com.caltevia.app.ui.principal.scann_control_acceso.ScannAccesoActivity
import com.caltevia.app.utils.ProfilePrecefences
import com.caltevia.app.utils.setSafeOnClickListener
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class PanelGuardiaActivity : BaseActivity(), Interface.View {
    
    private lateinit var binding: ActivityPanelGuardiaBinding
    private lateinit var presenter: Interface.Presenter

    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPanelGuardiaBinding.inflate(layoutInflater)
        setContentView(binding.root)
        enableToolbar()

        binding.tvTitle.text = ProfilePrecefences.propiedad_seleccionada_name

        // The pattern gives the day, the literal "de", the full month name and the year, with
        // month names in Mexican Spanish because of the locale.
        val sdf = SimpleDateFormat("dd 'de' MMMM yyyy", Locale("es", "MX"))
        val currentDate = sdf.format(Date())
        binding.tvFecha.text =currentDate

        // The presenter gets this activity as its view, so its results arrive through the
        // overridden callbacks below.
        presenter = ControlAccesoPresenter(this)

        setupListeners()
        // The extra defaults to false, so the success dialog only appears when the caller sets it
        // to true.
        if (intent.getBooleanExtra("SELECTED_ITEM", false)) {
            showSuccessDialog()
        }

    }

    private fun showSuccessDialog() {
        val dialog = SuccessDialogFragment.newInstance()
        dialog.show(supportFragmentManager, "SuccessDialog")
    }

    private fun setupListeners() {
        binding.btnNNuevo.setSafeOnClickListener {
            val intent = Intent(this, TipoAccesoActivity::class.java)
            startActivity(intent)
        }

        binding.btnList.setSafeOnClickListener {
            val intent = Intent(this, ControlAccesosActivity::class.java)
            startActivity(intent)
        }

        binding.btnCodigoQr.setSafeOnClickListener {
            val i = Intent(this, ScannAccesoActivity::class.java)
            // Request code 2 ties the scanner's result to the matching branch in onActivityResult.
            startActivityForResult(i, 2)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (requestCode == 2 && data != null) {
                if (data.hasExtra("ID_ACCESO")) {
                    val id: String = data.extras!!.getString("ID_ACCESO")!!
                    // Both checks are needed. For example, "123" passes and becomes 123, while
                    // "12a" fails isDigitsOnly. "99999999999" is all digits but overflows Int, so
                    // toIntOrNull returns null and the snackbar is shown instead.
                    val idNum = id.toIntOrNull()
                    if(TextUtils.isDigitsOnly(id) && idNum != null) {
                        // The progress animation stays up until showControlAcceso, onError or
                        // onReadError hides it.
                        showProgressAnim()
                        presenter.getControlAccesoById(idNum)
                    }else{
                        Snackbar.make(binding.root,"Solo es posible escanear códigos generados por el control de accesos caltevia", Snackbar.LENGTH_LONG).show()
                    }
                }
            }
        }
    }

    override fun showControlAcceso(data: ControlAcceso) {
        hideProgressAnim()
        // The record fetched for the scanned id is sent straight on to the detail screen.
        onItemClickedAfterGetData(data)
    }

    private fun onItemClickedAfterGetData(item: ControlAcceso) {

        val intent = Intent(this, DetalleControlAccesoActivity::class.java)
        // The detail screen gets the whole ControlAcceso object as the "control_acceso" extra.
        intent.putExtra("control_acceso", item)
        startActivityForResult(intent,3)

    }

    override fun successSalida() {
    }

    override fun succesEntrada() {
    }

    override fun showControlAccesosList(data: List<ControlAcceso>) {
    }

    override fun errorLoadingDepartamentos(value: String) {
    }

    override fun openSuccess(value: String) {
    }

    override fun showDepartamentosList(departamentos: ListDeptoSpinner) {
    }

    override fun onError(value: String) {
        // A general error only stops the progress animation and shows the user no message.
        hideProgressAnim()
    }
    override fun onReadError(value: String) {
        hideProgressAnim()
        // A read error hides the progress animation and shows the presenter's message under the
        // fixed "not authorized" title.
        showErrorAccessDialog(value)
    }
    override fun onPinError(value: String) {
    }

    override fun onPinSuccess(data: List<Dispositivo>?) {
    }

    private fun showErrorAccessDialog(data: String) {

        val dialogBinding = DialogAccesErrorBinding.inflate(layoutInflater)
        // Create the dialog
        val dialog = AlertDialog.Builder(this)
            .setView(dialogBinding.root)
            .create()
        // Set animation
        dialog.window!!.attributes.windowAnimations = R.style.calteviaDialogAnimation
        // A transparent window background lets the inflated layout's own shape and background show
        // without the default dialog frame.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
        dialogBinding.errorTitle.text = "¡No Autorizado!"
        dialogBinding.errorTxt.text = data
        // Dismiss dialog on Cancel button click
        dialogBinding.btnCancel.setOnClickListener {
            dialog.dismiss()
        }
        // Set dialog as non-cancelable so it can only be dismissed via buttons
        dialog.setCancelable(false)
    }

}
