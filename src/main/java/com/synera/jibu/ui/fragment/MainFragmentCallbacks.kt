/*
 * Keeps the task tab's listeners as small classes that each hold the MainFragment and call back
 * into it: the gold button's throttled tap, the bubble video's outcome, and the close actions of
 * the gold and new-user dialogs. Every dialog close ends in initDatas, so the page reloads after
 * any reward.
 */
package com.synera.jibu.ui.fragment

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.galmera.clibrary.connector.RewardedAdCallback
import com.galmera.clibrary.support.Toaster
import com.renvaren.did.FAdsRewardedVideo
import com.synera.jibu.model.viewmodel.MainFragmentViewModel
import kotlin.jvm.internal.Ref

/**
 * The task tab's gold button: taps closer than throttleTime to the last one taken are dropped (with a word if
 * showWarning); a tap taken pops the next bubble.
 */
internal class DebounceClickListener(
    private val view: View,
    private val throttleTime: Long,
    private val lastClickTime: Ref.LongRef,
    private val showWarning: Boolean,
    private val fragment: MainFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        // lastClickTime is a shared holder, so one window spans all taps. With throttleTime 1000
        // and the last tap taken at 5000 ms, a tap at 5800 or 6000 is dropped and one at 6001 is
        // taken.
        if (now - lastClickTime.element > throttleTime) {
            // Only taken taps move the window; dropped ones don't extend it.
            lastClickTime.element = now
            fragment.setBubblistClick()
        } else if (showWarning) {
            Toaster.show(view.context, "请勿频繁操作")
        }
    }
}

/**
 * The video of a gold bubble: once it has paid, the bubble is taken (the page then gets a RewardEvent); the
 * progress shown while it loads goes when it fails or closes.
 */
internal class RewardCallback(private val fragment: MainFragment, private val taskId: Long) : RewardedAdCallback {
    override fun onAdLoad() {}

    override fun onAdFail(error: String?) {
        fragment.progressDialog.dismiss()
    }

    override fun onReward() {
        val context = fragment.context ?: return
        // The view model is fetched with the fragment as owner, so it is the instance the page
        // already observes and the RewardEvent reaches it. Nothing is claimed once the fragment
        // has no context.
        ViewModelProvider(fragment).get(MainFragmentViewModel::class.java)
            .takeBubble(context, taskId, FAdsRewardedVideo.getEcpm().toInt(), false, false)
    }

    override fun onAdClose() {
        fragment.progressDialog.dismiss()
    }
}

/** The gold dialog closed: the coins fly and the page reloads. */
internal class ReceiveGoldCallback(private val fragment: MainFragment) : () -> Unit {
    override fun invoke() {
        fragment.showGoldAnimation()
        fragment.initDatas()
    }
}

/** The new user's red packet closed after it was opened: as the other red packets, animations then a reload. */
internal class GuideListener(private val fragment: MainFragment) : (Boolean, Int) -> Unit {
    override fun invoke(isFullReward: Boolean, rewardRateCash: Int) {
        if (isFullReward) {
            fragment.showRedPacketAnimation()
        }
        // Only the value 1 plays the second gold animation.
        if (rewardRateCash == 1) {
            fragment.showGoldAnimation2()
        }
        fragment.initDatas()
    }
}

/** The new user's red packet closed unopened: the page reloads. */
internal class GuideCancelListener(private val fragment: MainFragment) : () -> Unit {
    override fun invoke() {
        fragment.initDatas()
    }
}
