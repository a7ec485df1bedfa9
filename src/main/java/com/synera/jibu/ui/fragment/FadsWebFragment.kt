/*
 * Hosts a web page that drives native ads and analytics through a JavaScript bridge, with a banner
 * slot in the same layout. When the view is created, the fragment sets up the WebView, registers
 * itself as the bridge object, loads the page and shows the banner. From then on, the page calls
 * the @JavascriptInterface methods to log events, show a rewarded ad, hide or re-show the banner,
 * open a URL in WebAdsActivity, or change the current scene name. The scene name lives in a field
 * and is read later, when the banner is clicked, to choose the event to log.
 */
package com.synera.jibu.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.galmera.clibrary.log.printLog
import com.galmera.clibrary.net.okcore.ApiRequestService
import com.synera.jibu.StringResolver
import com.synera.jibu.delegate.PlayVideoDelegate
import com.utils.library.bi.EventType
import com.utils.library.bi.TractEventObject
import com.synera.jibu.databinding.FragmentFadsWebBinding
import com.synera.jibu.model.viewmodel.FragmentFadsWebViewModel
import com.synera.jibu.ui.activity.WebAdsActivity
import com.renvaren.did.FAdsBanner
import com.renvaren.did.FAdsBannerListenerImpl
import com.renvaren.did.FAdsBannerSize
import com.utils.library.ui.AbstractBaseFragment

class FadsWebFragment : AbstractBaseFragment<FragmentFadsWebBinding, FragmentFadsWebViewModel>() {
    /**
     * Stays null until the first showBanner call, and nothing here clears it, so later calls only
     * make the layout visible again.
     */
    private var banner: FAdsBanner? = null
    /**
     * Overwritten by changeScene from the page and compared only inside the banner's onAdClicked.
     */
    private var sceneName = StringResolver.resolve("")

    @SuppressLint("JavascriptInterface")
    override fun onFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.fadsWeb.webViewClient = WebViewClient()
        binding.fadsWeb.webChromeClient = object : WebChromeClient() {
            // Once the page reports full progress, the WebView is paused; nothing here resumes it
            // except the fragment's next onResume.
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                if (newProgress == 100) {
                    binding.fadsWeb.onPause()
                }
            }
        }
        val settings: WebSettings = binding.fadsWeb.settings
        //本地DOM存储
        settings.domStorageEnabled = true
        settings.blockNetworkImage = false
        settings.defaultTextEncodingName = StringResolver.resolve("")
        settings.javaScriptCanOpenWindowsAutomatically = false
        settings.loadsImagesAutomatically = true
        // JavaScript must be on for the page to reach the methods registered by
        // addJavascriptInterface below.
        settings.javaScriptEnabled = true
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true //根据webview大小调整页面大小

        // Registers this fragment so the page can call every method marked @JavascriptInterface.
        binding.fadsWeb.addJavascriptInterface(this, StringResolver.resolve(""))
        binding.fadsWeb.loadUrl(StringResolver.resolve(""))
        // Called on the main thread here, so runOnUiThread inside showBanner runs its block
        // immediately.
        showBanner()
    }

    override fun getViewModel(): Class<FragmentFadsWebViewModel> =
        FragmentFadsWebViewModel::class.java

    override fun getBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): FragmentFadsWebBinding {
        return FragmentFadsWebBinding.inflate(inflater)
    }

    override fun onPause() {
        super.onPause()
        binding.fadsWeb.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Logs the page event on every resume, using the event value as the name, key and value.
        EventType.PAGE_DATI_TAP.run { TractEventObject.tractEventMap(value, mapOf(value to value)) }
        binding.fadsWeb.onResume()
    }

    @JavascriptInterface
    fun setBILog(key: String) {
        // The page's key serves as the event name and as both the key and value of the map.
        TractEventObject.tractEventMap(key, mapOf(key to key))
        printLog(StringResolver.resolve("") + key)
    }

    @JavascriptInterface
    fun showRewardAd() {
        printLog(StringResolver.resolve(""))
        // The delegate is created even when the fragment is detached; the ad is only shown while
        // isAdded is true.
        val delegate = PlayVideoDelegate.RewardStateFactory.create()
        if (isAdded) {
            ApiRequestService.INSTANCES.rewardedConnector.show(
                requireContext(),
                RewardAdCallback(delegate, this, this)
            )
        }
    }

    @JavascriptInterface
    fun hideBanner() {
        printLog(StringResolver.resolve(""))
        // Bridge calls arrive on a WebView background thread, so the visibility change is posted
        // to the UI thread.
        requireActivity().runOnUiThread { binding.fadsLayout.visibility = View.GONE }
    }

    @JavascriptInterface
    fun changeScene(sceneName: String) {
        // Only stored; it takes effect when the banner is next clicked.
        this.sceneName = sceneName
        printLog(StringResolver.resolve("") + sceneName)
    }


    @JavascriptInterface
    fun showNewWebUrl(url: String) {
        WebAdsActivity.start(requireContext(), url)
        printLog(StringResolver.resolve("") + url)
    }

    @JavascriptInterface
    fun showBanner() {
        printLog(StringResolver.resolve(""))
        requireActivity().runOnUiThread {
        // The elvis-run creates and shows a banner only when none exists yet, so repeated calls
        // never load a second banner.
        banner ?: run {
            banner = FAdsBanner()
            banner?.show(requireContext(), StringResolver.resolve(""), FAdsBannerSize.WRAP_CONTENT, binding.fadsLayout, object : FAdsBannerListenerImpl() {
                override fun onAdLoad() {

                }

                override fun onAdReady() {

                }

                override fun onAdFailed(msg: String?) {

                }

                override fun onAdClicked() {
                    // The event name depends only on whether the current sceneName matches one
                    // resolved value; every other scene falls to the else branch.
                    var eventName = when (sceneName) {
                        StringResolver.resolve("") -> {
                            StringResolver.resolve("")
                        }
                        else -> {
                            StringResolver.resolve("")
                        }
                    }
                    TractEventObject.tractEventMap(eventName, mapOf(eventName to eventName))
                }

                override fun onAdClose() {

                }

                override fun onAdRefresh() {

                }
            })
        }
        // Runs on every call, including after hideBanner, so the page can toggle the banner back
        // on.
        binding.fadsLayout.visibility = View.VISIBLE
        }
    }
}
