/*
 * All four methods are abstract, so each implementer must handle every event.
 */
package com.galmera.clibrary.connector

/**
 * What a rewarded video shown through rewardedConnector reports: shown, not shown (with the reason when there is
 * one), reward earned, closed.
 */
interface RewardedAdCallback {
    fun onAdLoad()
    fun onAdFail(error: String?)
    fun onReward()
    fun onAdClose()
}
