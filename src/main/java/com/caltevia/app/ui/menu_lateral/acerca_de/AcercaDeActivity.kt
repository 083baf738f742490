/*
 * Builds an about screen from its view-binding layout: it justifies two text blocks on API 26 and
 * later, fills the legal text, phone line and version label, and turns web addresses and phone
 * numbers into tappable links. A separate handler opens the terms PDF through a VIEW intent.
 */
package com.caltevia.app.ui.menu_lateral.acerca_de

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Layout.JUSTIFICATION_MODE_INTER_WORD
import android.text.util.Linkify
import android.view.View
import android.widget.TextView

import com.caltevia.app.R
import com.caltevia.app.databinding.ActivityAcercaDeBinding
import com.caltevia.app.ui.BaseActivity

class AcercaDeActivity : BaseActivity() {

    private lateinit var binding: ActivityAcercaDeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityAcercaDeBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // justificationMode only exists from API 26 on, so older devices skip it and keep the
        // default alignment.
        if(Build.VERSION.SDK_INT >= 26){
            binding.txtContent.justificationMode = JUSTIFICATION_MODE_INTER_WORD
            binding.contentTwoText.justificationMode = JUSTIFICATION_MODE_INTER_WORD
        }

        binding.txtContent.text = "Demoapp y sus logotipos son marcas registradas de EMPRESA DEMO S.A. Al entrar al app o portal web ( www.demoapp.example ) aceptas:"
        // Linkify scans the text already in the view, so it must run after the text is set;
        // setting the text again later would drop the links.
        Linkify.addLinks(binding.txtContent, Linkify.WEB_URLS)


        val tel = findViewById<TextView>(R.id.txtTelephone)
        tel.text = "Dudas o comentarios: 01 800 0000 000"
        // This turns the number into a link that opens the dialer when tapped.
        Linkify.addLinks(tel, Linkify.PHONE_NUMBERS)
    binding.versionName.text = "7.0.13"

    }

    /**
     * Takes a View so it matches the signature Android requires for an onClick handler declared in
     * a layout. startActivity throws ActivityNotFoundException if no installed app can handle the
     * URI.
     */
    fun openPrivacidad(view: View) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse("https://demoapp.example/terminos_condiciones_demoapp.pdf")
        startActivity(intent)
    }

}
