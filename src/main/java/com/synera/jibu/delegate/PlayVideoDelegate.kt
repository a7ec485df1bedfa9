/*
 * Adds page preloading to PlayFadsVideoDelegate. register does nothing for a fragment without an
 * activity; otherwise it initialises the rewarded video for PLACEMENT_ID and loads it. getInstance
 * returns one shared, lazily made delegate, while both RewardStateFactory functions make a new one
 * on each call.
 */
package com.synera.jibu.delegate

import androidx.fragment.app.Fragment
import com.renvaren.did.FAdsRewardedVideo
import com.utils.library.delegate.PlayFadsVideoDelegate

/**
 * 激励视频：与 PlayFadsVideoDelegate 同一个实现，另加页面预加载
 */
class PlayVideoDelegate : PlayFadsVideoDelegate() {

    /**
     * 为这个页面预加载激励视频
     */
    fun register(fragment: Fragment) {
        val activity = fragment.activity ?: return
        FAdsRewardedVideo.init(listOf(PLACEMENT_ID))
        FAdsRewardedVideo.load(activity, PLACEMENT_ID)
    }

    object RewardStateFactory {
        fun create(): PlayVideoDelegate = PlayVideoDelegate()

        fun playVideo(): PlayVideoDelegate = PlayVideoDelegate()
    }

    companion object {
        private val shared by lazy { PlayVideoDelegate() }

        @JvmStatic
        fun getInstance(): PlayVideoDelegate = shared
    }
}
