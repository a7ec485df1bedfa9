/*
 * Callbacks used to report a closed ad, a reward or a failure.
 */
package com.renvaren.did;

public interface FAdsRewardedVideoListener {
    void onRewardedVideoAdClosed();
    void onRewardedVideoAdRewarded();
    void onRewardedVideoAdShowFailed(String mistake);
}
