/*
 * Overrides five FAdsInterstitialListenerImpl callbacks with empty bodies, so these interstitial
 * events do nothing here.
 */
package com.bratatix.did;

import com.renvaren.did.FAdsInterstitialListenerImpl;

public class FAdsInterstitialListenerExtend extends FAdsInterstitialListenerImpl {

    @Override
    public void onInterstitialAdShowed() {

    }

    @Override
    public void onInterstitialAdClicked() {

    }

    @Override
    public void onInterstitialAdClosed() {

    }

    /**
     * isAvailable is discarded, so no availability state is kept.
     */
    @Override
    public void onInterstitialAdAvailabilityChanged(boolean isAvailable) {
    }

    @Override
    public void onInterstitialAdShowFailed(String type) {
    }
}
