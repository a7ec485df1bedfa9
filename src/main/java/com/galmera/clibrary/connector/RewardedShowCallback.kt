/*
 * Only delegate must be supplied. The three event methods default to no-ops, so implementers
 * override just the events they need.
 */
package com.galmera.clibrary.connector

import com.utils.library.delegate.PlayFadsVideoDelegate

/**
 * A rewarded video that PaymentApi.show plays: the player it plays through, and how it went.
 */
interface RewardedShowCallback {
    val delegate: PlayFadsVideoDelegate

    fun onRewarded(ecpm: Double) {}

    /** The video closed; rewarded tells whether it was watched to its reward. */
    fun onClosed(rewarded: Boolean) {}

    /** No video could be played. */
    fun onFailed() {}
}
