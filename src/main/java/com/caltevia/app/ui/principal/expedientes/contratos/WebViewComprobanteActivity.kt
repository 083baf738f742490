/*
 * Shows an HTML document passed in the launching intent inside a WebView, with pinch zoom enabled
 * and a fixed initial scale applied before the content loads.
 */
package com.caltevia.app.ui.principal.expedientes.contratos

import android.os.Bundle
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.caltevia.app.databinding.ActivityWebViewComprobanteBinding
import com.caltevia.app.ui.BaseActivity

class WebViewComprobanteActivity : BaseActivity() {
    private lateinit var binding: ActivityWebViewComprobanteBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebViewComprobanteBinding.inflate(layoutInflater)
        setContentView(binding.root)
        enableToolbar()

        val myWebView: WebView = binding.webView
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        myWebView.webViewClient = WebViewClient()

        val webSettings: WebSettings = myWebView.settings
        webSettings.setSupportZoom(true)
        webSettings.setBuiltInZoomControls(true)
        // Pinch zoom stays active while the on-screen zoom buttons are hidden.
        webSettings.setDisplayZoomControls(false)
        val htmlContent = intent.getStringExtra("HTML_CONTENT")

        binding.webView.setInitialScale(190)
        // A missing HTML_CONTENT extra falls back to an empty string, so an empty document loads
        // instead of a crash.
        binding.webView.loadDataWithBaseURL(null,  htmlContent ?: "", "text/html", "UTF-8", null)

    }
}
