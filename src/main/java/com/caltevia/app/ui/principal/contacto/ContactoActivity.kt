/*
 * Screen with two actions: a form whose three text fields become a ContactoRequest sent through
 * ContactoPresenter, and a dialog that builds an invitation text for the administrator and shares
 * a captured image of it. The presenter drives the View callbacks. showLoading swaps the save
 * button for a progress bar, then hideLoading followed by onSuccess or onError ends each request.
 */
package com.caltevia.app.ui.principal.contacto

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.caltevia.app.R
import com.caltevia.app.databinding.ActivityContactoBinding
import com.caltevia.app.databinding.DialogInviteAdminBinding
import com.caltevia.app.network.requests.ContactoRequest
import com.caltevia.app.ui.BaseActivity
import com.caltevia.app.utils.Utils
import com.caltevia.app.utils.toBitmap

class ContactoActivity : BaseActivity(), Interface.View {

    lateinit var binding: ActivityContactoBinding
    lateinit var presenter: Interface.Presenter

    override fun onCreate(savedInstanceState:Bundle?) {
        super.onCreate(savedInstanceState)

        binding= ActivityContactoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        enableToolbar()

        presenter = ContactoPresenter(this)
    }

    fun btnGuardar(view: View) {
        val name_prop = binding.nombrePropiedad.text.toString()
        val email_prop = binding.nombrePropietario.text.toString()
         val email_contacto = binding.emailContacto.text.toString()

         // Only the property name and owner fields are required, so the contact email may be empty
         // and is still sent. If either required value is missing, the method stops here without
         // calling the presenter.
         if(name_prop.length == 0 || email_prop.length==0) {
             Toast.makeText(this, "Todos los campos son obligatorios", Toast.LENGTH_LONG).show()
             return
         }

        presenter.saveContact(ContactoRequest(email_contacto, email_prop, name_prop))
    }

    override fun showLoading() {
        binding.btnSave.visibility = View.GONE
        binding.pbLogin.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.btnSave.visibility = View.VISIBLE
        binding.pbLogin.visibility = View.GONE
    }

    override fun onSuccess() {
        Toast.makeText(this, "Mensaje enviado correctamente", Toast.LENGTH_LONG).show()

        // The screen closes only on success. onError leaves it open, and hideLoading has already
        // restored the save button, so the user can retry.
        finish()
    }

    override fun onError(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    fun btnSendInvitationAdmin(view: View) {
        // This local binding shadows the activity's binding, so every binding reference in this
        // method points at the dialog layout.
        val binding = DialogInviteAdminBinding.inflate(layoutInflater)

        val builder = AlertDialog.Builder(this)
            .setView(binding.root)

        val dialog = builder.create()
        // The window exists once create() has run, so the animation and transparent background are
        // set before show().
        dialog.window!!.attributes.windowAnimations = R.style.calteviaDialogAnimation
        dialog.window!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))

        dialog.show()

        val dataProfile = Utils.getDataProfile()!!
        // Search propertySelected
        var nameProp = ""
        // Scans every property and keeps the name of the last one whose id matches the selected
        // id. With no match, nameProp stays empty and the message shows a blank name.
        for (propiedad in dataProfile.propiedades) {
            if (propiedad.id == dataProfile.propiedadSeleccionadaId) {
                nameProp = propiedad.nombrePropiedad
            }
        }

        // Close dialog
        binding.closeBtn.setOnClickListener {
            dialog.dismiss()
        }

        val message = "Hola, administrador, la propiedad $nameProp, ya está en Caltevia. puedes conocer más de Caltevia con este link:"
        binding.txtinvite.setText(message)

        // Click share
        binding.txtCompartir.setOnClickListener {
            // Capture bitmap
            val contentScreenshot = binding.contentScreenshot
            // Renders the dialog content to a bitmap. The first callback hands it to the share
            // helper, and the second shows the error's message as a short toast.
            contentScreenshot.toBitmap(
                dialog,
                { bitmap ->
                    Utils.shareContentApplication(bitmap, this)
                },
                { error ->
                    Toast.makeText(this, error.message, Toast.LENGTH_SHORT).show()
                }
            )
        }
    }
}
