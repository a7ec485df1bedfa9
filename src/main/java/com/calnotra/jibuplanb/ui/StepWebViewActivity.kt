/*
 * Hosts a WebView that shows one url. start puts the url and title into the intent under private
 * keys. onCreated reads them back, sets the activity title and loads the page, so launching
 * through start is how both values arrive.
 */
package com.calnotra.jibuplanb.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebViewClient
import androidx.lifecycle.ViewModel
import com.calnotra.jibuplanb.databinding.ActivityCwebStepBinding
import com.utils.library.ui.AbstractBaseActivity

/**
 * A web page (the policy pages of the me tab) shown in the app, under the given title.
 */
class StepWebViewActivity : AbstractBaseActivity<ActivityCwebStepBinding, ViewModel>() {
    override fun setBindinglayout(): ActivityCwebStepBinding = ActivityCwebStepBinding.inflate(layoutInflater)

    override fun getViewModel() = ViewModel::class.java

    override fun onCreated(savedInstanceState: Bundle?) {
        title = intent.getStringExtra(EXTRA_TITLE)
        // Setting any WebViewClient keeps link clicks loading inside this WebView rather than
        // opening another app.
        binding.webview.webViewClient = WebViewClient()
        binding.webview.settings.javaScriptEnabled = true
        binding.webview.settings.domStorageEnabled = true
        // A missing url extra loads an empty string rather than passing null.
        binding.webview.loadUrl(intent.getStringExtra(EXTRA_URL).orEmpty())
    }

    companion object {
        private const val EXTRA_URL = "url"
        private const val EXTRA_TITLE = "title"

        fun start(context: Context, url: String, title: String) {
            context.startActivity(
                Intent(context, StepWebViewActivity::class.java)
                    .putExtra(EXTRA_URL, url)
                    .putExtra(EXTRA_TITLE, title)
            )
        }
    }
}
