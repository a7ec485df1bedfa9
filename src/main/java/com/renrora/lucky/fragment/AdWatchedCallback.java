/*
 * Receives the eCPM of a watched ad, marks the owner's reward as pending, reports the value and
 * logs it.
 */
package com.renrora.lucky.fragment;

import com.galmera.clibrary.support.Logger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class AdWatchedCallback extends Lambda implements Function1 {
    final LuckyDrawNewFragment owner;

    @Override
    public Object invoke(Object value) {
        double ecpm = ((Number) value).doubleValue();
        this.onAdWatched(ecpm);
        return Unit.INSTANCE;
    }

    public final void onAdWatched(double ecpm) {
        LuckyDrawNewFragment.setRewardPending(owner, true);
        // The cast truncates toward zero, so an eCPM of 12.9 is reported as 12.
        LuckyDrawNewFragment.reportEcpmOf(owner, (int) ecpm);
        Logger.debug$default("广告正常观看==" + ecpm, null, 2, null);
    }

    AdWatchedCallback(LuckyDrawNewFragment owner) {
        super(1);
        this.owner = owner;
    }
}
