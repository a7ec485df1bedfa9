/*
 * Callbacks a banner caller receives when an ad is ready, when it fails with a tip text, and when
 * it is clicked.
 */
package com.renvaren.did;

public interface FAdsBannerListener {
    void onAdReady();

    void onAdFailed(String tip);

    void onAdClicked();
}
