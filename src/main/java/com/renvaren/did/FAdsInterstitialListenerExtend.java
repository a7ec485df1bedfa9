/*
 * A concrete listener whose five callbacks all do nothing, so callers can subclass it and override
 * only the events they need.
 */
package com.renvaren.did;

public class FAdsInterstitialListenerExtend extends FAdsInterstitialListenerImpl {
    @Override
    public void onInterstitialAdAvailabilityChanged(boolean isAvailable) {
    }

    @Override
    public void onInterstitialAdClicked() {
    }

    @Override
    public void onInterstitialAdClosed() {
    }

    @Override
    public void onInterstitialAdShowFailed(String code) {
    }

    @Override
    public void onInterstitialAdShowed() {
    }
}
