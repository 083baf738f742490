/*
 * Shows a web page in an in-app WebView with JavaScript enabled, covering it with an animated
 * loader until the first page finishes. The page address comes from the intent. Navigating to one
 * contract URL closes the activity instead of loading that page.
 */
package com.caltevia.app.ui.principal.webview

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.caltevia.app.R
import com.caltevia.app.databinding.ActivityWebViewBinding
import com.caltevia.app.ui.BaseActivity
import com.caltevia.app.utils.loadGif

class WebViewActivity : BaseActivity() {
    private lateinit var binding: ActivityWebViewBinding
    private var isPageFinished: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        enableToolbar()

        // Without a "url" extra, the activity opens the fallback address.
        val url = intent.getStringExtra("url") ?: "https://www.portal.example"

        binding.webView.settings.javaScriptEnabled = true

        binding.loading.loadGif(this, R.drawable.carga_caltevia)

        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                isPageFinished = false
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // The loader is only ever hidden here, and onPageStarted does not show it again,
                // so later navigations run without it.
                binding.loading.visibility = View.GONE
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // The contract URL marks the end of the flow and closes the screen
                val requestUrl = request?.url.toString()
                // The match is on the exact string, double slash included. Returning true keeps
                // the WebView from loading this URL, while false for every other URL lets the
                // WebView load it itself.
                if (requestUrl == "https://portal.example//pago/contrato") {
                    finish()
                    return true
                }

                return false
            }

        }

        binding.webView.loadUrl(url)
    }
}
