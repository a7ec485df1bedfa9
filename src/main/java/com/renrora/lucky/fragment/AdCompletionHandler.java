/*
 * Runs when a rewarded ad finishes. If the fragment has no pending reward recorded, it shows a
 * toast and resets the fragment's flags. Otherwise it marks the draw ready and starts the spin if
 * the stored eCPM is not negative.
 */
package com.renrora.lucky.fragment;

import com.utils.library.utils.ActivityFragmentKtxKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

final class AdCompletionHandler extends Lambda implements Function3 {
    final LuckyDrawNewFragment owner;

    @Override
    public Object invoke(Object completed, Object first, Object second) {
        // Arguments arrive boxed, so a non-Boolean or non-Number value throws ClassCastException
        // here.
        boolean isCompleted = ((Boolean) completed).booleanValue();
        double firstValue = ((Number) first).doubleValue();
        double secondValue = ((Number) second).doubleValue();
        this.onAdCompleted(isCompleted, firstValue, secondValue);
        return Unit.INSTANCE;
    }

    public final void onAdCompleted(boolean isCompleted, double firstValue, double secondValue) {
        // AdWatchedCallback sets this pending flag to true. The toast tells the user that the
        // reward needs the whole ad to be watched.
        if (!LuckyDrawNewFragment.getRewardPending(owner)) {
            ActivityFragmentKtxKt.toastContent(owner, "完整观看广告，才能领取奖励!!");
            LuckyDrawNewFragment.resetFlagsOf(owner);
        } else {
            LuckyDrawNewFragment.setReadyToSpin(owner, true);
            // When the eCPM is below zero, only the ready flag is set and no spin starts here.
            if (LuckyDrawNewFragment.getCurrentEcpm(owner) >= 0) {
                LuckyDrawNewFragment.startSpinOf(owner);
            }
        }
    }

    AdCompletionHandler(LuckyDrawNewFragment owner) {
        super(3);
        this.owner = owner;
    }
}
