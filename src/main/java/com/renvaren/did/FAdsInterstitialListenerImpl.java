/*
 * Extends the listener with availability, click and shown callbacks, left abstract for subclasses
 * to supply.
 */
package com.renvaren.did;

public abstract class FAdsInterstitialListenerImpl implements FAdsInterstitialListener {
    public abstract void onInterstitialAdAvailabilityChanged(boolean isAvailable);
    public abstract void onInterstitialAdClicked();
    public abstract void onInterstitialAdShowed();
}
