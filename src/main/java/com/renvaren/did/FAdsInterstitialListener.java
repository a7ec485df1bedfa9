/*
 * The two callbacks the interstitial wrappers use to report a close and a show failure.
 */
package com.renvaren.did;

public interface FAdsInterstitialListener {
    void onInterstitialAdClosed();

    void onInterstitialAdShowFailed(String code);
}
