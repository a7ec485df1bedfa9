package com.renrora.lucky.fragment;

import com.utils.library.utils.ActivityFragmentKtxKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

final class AdCompletionHandler extends Lambda implements Function3 {
    final LuckyDrawNewFragmentClickHandler owner;

    @Override
    public Object invoke(Object completed, Object first, Object second) {
        boolean isCompleted = ((Boolean) completed).booleanValue();
        double firstValue = ((Number) first).doubleValue();
        double secondValue = ((Number) second).doubleValue();
        this.onAdCompleted(isCompleted, firstValue, secondValue);
        return Unit.INSTANCE;
    }

    /**
     * isCompleted and both values are not read. Only the fragment's flags and its current ecpm
     * decide the outcome.
     */
    public final void onAdCompleted(boolean isCompleted, double firstValue, double secondValue) {
        // Without the pending flag set by AdWatchedCallback, no spin happens: a toast is shown and
        // the flags are reset.
        if (!LuckyDrawNewFragment.getRewardPending(owner.this$0)) {
            ActivityFragmentKtxKt.toastContent(owner.this$0, "完整观看广告，才能领取奖励!!");
            LuckyDrawNewFragment.resetFlagsOf(owner.this$0);
        } else {
            LuckyDrawNewFragment.setReadyToSpin(owner.this$0, true);
            // The spin starts only when the current ecpm is zero or more. Otherwise only
            // readyToSpin is set.
            if (LuckyDrawNewFragment.getCurrentEcpm(owner.this$0) >= 0) {
                LuckyDrawNewFragment.startSpinOf(owner.this$0);
            }
        }
    }

    AdCompletionHandler(LuckyDrawNewFragmentClickHandler owner) {
        super(3);
        this.owner = owner;
    }
}
