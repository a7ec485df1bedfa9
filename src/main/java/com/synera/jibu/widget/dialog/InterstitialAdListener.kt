package com.synera.jibu.widget.dialog

import com.touch.did.FAdsInterstitialListener

internal class InterstitialAdListener: FAdsInterstitialListener {
    override fun onInterstitialAdShowFailed(errorMsg: String?) {
    }
    override fun onInterstitialAdClosed() {
    }
}
