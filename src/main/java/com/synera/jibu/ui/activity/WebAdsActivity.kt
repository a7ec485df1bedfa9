/*
 * Shows a web page, whose address arrives as an Intent extra, in a WebView with JavaScript, zoom
 * and DOM storage enabled. Launcher.start puts the url into that extra and starts the activity.
 * onCreated sets up the clients and settings, then loads the url read back from the extra with the
 * same StringResolver call. A progress bar follows page loading through the chrome client and is
 * hidden once loading nears completion.
 */
package com.synera.jibu.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.lifecycle.ViewModel

import com.synera.jibu.StringResolver
import com.synera.jibu.databinding.ActivityWebAdsBinding
import com.utils.library.ui.AbstractBaseActivity

class WebAdsActivity : AbstractBaseActivity<ActivityWebAdsBinding, ViewModel>() {

    override fun getViewModel(): Class<ViewModel> {
        return ViewModel::class.java
    }

    override fun onCreated(savedInstanceState: Bundle?) {
        initToolbar(com.qq.e.R.string.app_name)
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an outside browser.
        binding.webview.webViewClient = WebViewClient()
        binding.webview.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                binding.progressBar.progress = newProgress
                // Progress runs from 0 to 100, so the bar hides at 99 or 100, and nothing here
                // makes it visible again for later loads.
                if (newProgress >= 99) {
                    binding.progressBar.visibility = View.GONE
                }
            }
        }

        val settings = binding.webview.settings
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.javaScriptEnabled = true
        settings.setSupportZoom(true)
        settings.builtInZoomControls = true
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.domStorageEnabled = true


        // A missing extra gives an empty url rather than null, so loadUrl always receives a
        // non-null string.
        binding.webview.loadUrl(intent.getStringExtra(StringResolver.resolve("")) ?: "")

    }

    companion object Launcher {

        fun start(context: Context, url: String) {
            val intent = Intent(context, WebAdsActivity::class.java)
            intent.putExtra(StringResolver.resolve(""), url)
            context.startActivity(intent)
        }
    }

    override fun setBindinglayout(): ActivityWebAdsBinding {
        return ActivityWebAdsBinding.inflate(layoutInflater)
    }
}
