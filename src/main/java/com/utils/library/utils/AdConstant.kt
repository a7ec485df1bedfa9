/*
 * Keeps the ad placement IDs as shared constants: one each for interstitial, native and banner
 * ads, plus an ordered list of reward IDs.
 */
package com.utils.library.utils

import java.util.LinkedList

object AdConstant {
    const val InterstitialVideoImage = "YOUR_INTERSTITIAL_PLACEMENT_ID"

    /**
     * Built once when the object first loads, in insertion order; the list stays mutable, so any
     * caller's changes are seen by every other caller.
     */
    val rewardIdsList = LinkedList<String>().let {
        it.add("YOUR_REWARD_PLACEMENT_ID_1")
        it.add("YOUR_REWARD_PLACEMENT_ID_2")
        it.add("YOUR_REWARD_PLACEMENT_ID_3")
        it.add("YOUR_REWARD_PLACEMENT_ID_4")
        it
    }
    const val native_id = "YOUR_NATIVE_PLACEMENT_ID"

    const val banner_id = "YOUR_BANNER_PLACEMENT_ID"
}
