/*
 * An interstitial ad listener whose show-failure and close callbacks are both empty, so neither
 * outcome causes any action.
 */
package com.synera.jibu.widget.dialog

import com.renvaren.did.FAdsInterstitialListener

internal class InterstitialAdListener: FAdsInterstitialListener {
    override fun onInterstitialAdShowFailed(errorMsg: String?) {
    }
    override fun onInterstitialAdClosed() {
    }
}
