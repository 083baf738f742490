/*
 * Turns an incoming link into a fresh ContratosActivity task: it reads departamento_id from the
 * link's query, forwards it as an extra, then closes itself.
 */
package com.caltevia.app.utils.deeplink

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.caltevia.app.ui.principal.expedientes.contratos.ContratosActivity

class DeepLinkHandlerActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val uri = intent?.data
        // A missing or non-numeric departamento_id becomes 0; for example "?departamento_id=abc"
        // forwards 0.
        val idDepartamento = uri?.getQueryParameter("departamento_id")?.toIntOrNull() ?: 0

        val intent = Intent(this, ContratosActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            putExtra("departamento_id", idDepartamento)
        }

        startActivity(intent)
        finish()
    }
}
