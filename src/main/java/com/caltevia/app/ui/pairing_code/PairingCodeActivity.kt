/*
 * The user enters a pairing code here, and any non-empty entry goes to the presenter. The
 * presenter swaps the access button for a progress bar until the model answers. On success this
 * activity opens the user pairing screen, passing the admin, property name and contract values
 * from the response. On error it shows the message as a toast.
 */
package com.caltevia.app.ui.pairing_code

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.caltevia.app.databinding.ActivityPairingCodeBinding
import com.caltevia.app.network.responses.CodeResponse
import com.caltevia.app.ui.pairing_user.PairingUserActivity
import com.caltevia.app.utils.Utils

class PairingCodeActivity : AppCompatActivity(), Interface.View {

    private lateinit var binding: ActivityPairingCodeBinding
    lateinit var presenter: Interface.Presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        Utils.backGroundColor(window, this)
        super.onCreate(savedInstanceState)
        binding = ActivityPairingCodeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        presenter = ParingCodePresenter(this)
    }

    /**
     * Public with a single View parameter, the signature Android requires for an onClick handler
     * declared in XML.
     */
    fun btnIniciarCode(view: View) {
        // Validar que se haya ingresado un codigo
        if (binding.txtCode.text.toString().length > 0) {
            presenter.onValidateCode(binding.txtCode.text.toString())
        }else{
            Toast.makeText(this,"Ingrese un codigo", Toast.LENGTH_LONG).show()
        }
    }

    private fun showProgress() {
        binding.pbLogin.visibility = View.VISIBLE
        binding.btnAccess.visibility = View.GONE
    }

    private fun hideProgress() {
        binding.pbLogin.visibility = View.GONE
        binding.btnAccess.visibility = View.VISIBLE
    }

    override fun successValidation(data: CodeResponse) {

        val intent = Intent(this,PairingUserActivity::class.java)
        // Extras are keyed by name, so the receiving activity must read these same keys.
        intent.putExtra("admin_id",data.data?.admin_id)
        intent.putExtra("propiedad_nombre",data.data?.propiedad_nombre)
        intent.putExtra("contrato_id",data.data?.contrato_id)
        startActivity(intent)
        // This activity is not finished, so it stays on the back stack under the new screen.
        Toast.makeText(this,"Codigo correcto", Toast.LENGTH_LONG).show()
    }

    override fun errorValidation(message: String) {
        Toast.makeText(this,message, Toast.LENGTH_LONG).show()
    }

    override fun showLoading() {
        showProgress()
    }

    override fun hideLoading() {
        hideProgress()
    }
}
