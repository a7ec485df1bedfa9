/*
 * Plays one rewarded video per call and turns the ad SDK's listener events into the caller's
 * callbacks. Each call registers the placement, shows it, and keeps per-call flags in its own
 * anonymous listener, so concurrent calls don't share state. The shared lazy INSTANCES serves
 * callers that don't subclass.
 */
package com.utils.library.delegate

import android.app.Activity
import com.renvaren.did.FAdsRewardedVideo
import com.renvaren.did.FAdsRewardedVideoListenerExtend

/**
 * 激励视频的入口：在 FAdsRewardedVideo 上播一条视频，按时刻回调调用方。
 *
 * - 开始播放：onShow(eCPM)、eCPM(eCPM)、finishAction()（加载结束，可收起 loading）
 * - 获得奖励：onPointsGranted(eCPM)
 * - 关闭：onSuccess(是否获得奖励, eCPM, 本次收益 eCPM / 1000)、weight(同上)，没获得奖励时再 onCancel()，最后 rewardCallback()
 * - 没能播放（被拒、加载失败）：fail()、onCancel()、rewardCallback()
 *
 * 关闭或失败之后的回调不再转给调用方；开始播放之后的失败属于下一条视频的预加载，也不转。
 * 按位置传的回调（onPointsGranted、weight、fail、finishAction）的返回值不用：它们也收 Java 写的 FunctionN。
 */
open class PlayFadsVideoDelegate {

    fun playRewardVideo(
        activity: Activity?,
        placementId: String? = null,
        onPointsGranted: (Double) -> Any? = {},
        weight: (Boolean, Double, Double) -> Any? = { _, _, _ -> },
        fail: () -> Any? = {},
        eCPM: ((Double) -> Unit)? = null,
        finishAction: () -> Any? = {},
        onShow: (Double) -> Unit = {},
        onSuccess: (Boolean, Double, Double) -> Unit = { _, _, _ -> },
        onCancel: () -> Unit = {},
        rewardCallback: () -> Unit = {},
    ) {
        // Without an activity nothing is shown, and the caller gets the same three calls as for a
        // refused video, so its cleanup still runs.
        if (activity == null) {
            fail()
            onCancel()
            rewardCallback()
            return
        }
        val id = placementId ?: PLACEMENT_ID
        FAdsRewardedVideo.init(listOf(id))
        FAdsRewardedVideo.show(activity, id, object : FAdsRewardedVideoListenerExtend() {
            private var shown = false
            private var rewarded = false
            private var done = false
            // ecpm is read once at show time and reused for the reward and close callbacks; a
            // close that arrives without a show reports 0.0.
            private var ecpm = 0.0

            override fun onRewardedVideoAdShowed() {
                // The guards make onShow, eCPM and finishAction fire at most once per call, even
                // if the SDK reports the show again.
                if (done || shown) return
                shown = true
                ecpm = FAdsRewardedVideo.getEcpm()
                onShow(ecpm)
                eCPM?.invoke(ecpm)
                finishAction()
            }

            override fun onRewardedVideoAdRewarded() {
                if (done || rewarded) return
                rewarded = true
                onPointsGranted(ecpm)
            }

            override fun onRewardedVideoAdClosed() {
                if (done) return
                done = true
                // The third value divides by 1000, so an eCPM of 25.0 reports 0.025 as this view's
                // revenue.
                onSuccess(rewarded, ecpm, ecpm / 1000)
                weight(rewarded, ecpm, ecpm / 1000)
                if (!rewarded) onCancel()
                rewardCallback()
            }

            override fun onRewardedVideoAdShowFailed(mistake: String?) {
                if (done || shown) return
                done = true
                fail()
                onCancel()
                rewardCallback()
            }
        })
    }

    companion object {
        /** 激励视频广告位 */
        const val PLACEMENT_ID = "YOUR_REWARDED_PLACEMENT_ID"

        @JvmStatic
        val INSTANCES: PlayFadsVideoDelegate by lazy { PlayFadsVideoDelegate() }
    }
}
