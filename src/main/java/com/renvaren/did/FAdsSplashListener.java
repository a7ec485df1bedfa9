/*
 * Callbacks FAdsSplash sends: shown, closed, or failed with a reason text.
 */
package com.renvaren.did;

public interface FAdsSplashListener {
    void onSplashAdShowed();

    void onSplashAdClosed();

    void onSplashAdFailed(String msg);
}
