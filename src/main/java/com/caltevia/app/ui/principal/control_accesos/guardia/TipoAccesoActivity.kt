/*
 * Shows the selected property's name as the page title and offers three access-type buttons, each
 * starting a different activity with an integer "tipo_acceso" extra of 1, 2 or 3. The binding is
 * inflated first, and the listeners are wired after the content view is set.
 */
package com.caltevia.app.ui.principal.control_accesos.guardia

import android.content.Intent
import android.os.Bundle
import com.caltevia.app.databinding.ActivityTipoAccesoBinding
import com.caltevia.app.ui.BaseActivity
import com.caltevia.app.utils.ProfilePrecefences
import com.caltevia.app.utils.setSafeOnClickListener

class TipoAccesoActivity : BaseActivity() {

    private lateinit var binding: ActivityTipoAccesoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be assigned here, before setupListeners reads it, or the lateinit
        // access throws.
        binding = ActivityTipoAccesoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        enableToolbar()

        // Mostrar el nombre de la propiedad seleccionada
        binding.tvPageTitle.text = ProfilePrecefences.propiedad_seleccionada_name

        setupListeners()
    }

    private fun setupListeners() {
        binding.btnVehicular.setSafeOnClickListener {
            val intent = Intent(this, VehicularActivity::class.java)
            // The same "tipo_acceso" key is used by all three buttons, so only the value
            // distinguishes them: 1 here, 2 and 3 below.
            intent.putExtra("tipo_acceso", 1)
            startActivity(intent)
        }

        binding.btnPeatonal.setSafeOnClickListener {
            val intent = Intent(this, PeatonalActivity::class.java)
            intent.putExtra("tipo_acceso", 2)
            startActivity(intent)
        }

        binding.btnPaqueteria.setSafeOnClickListener {
            val intent = Intent(this, PaqueteriaActivity::class.java)
            intent.putExtra("tipo_acceso", 3)
            startActivity(intent)
        }
    }
}
