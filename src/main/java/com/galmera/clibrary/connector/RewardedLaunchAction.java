/*
 * Two-argument callback that starts a reward-payment coroutine on the activity's lifecycle scope
 * and then runs onDone. The connector, activity, amount and key are kept here, so the nested
 * coroutines read them through this object.
 */
package com.galmera.clibrary.connector;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class RewardedLaunchAction extends Lambda implements Function2 {

    final PaymentApi connector;
    final FragmentActivity activity;
    final Function0 onDone;
    final double amount;
    final String key;

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((String) p1, (String) p2);
        return Unit.INSTANCE;
    }

    public final void invoke(String wxOpenId, String mdId) {
        FragmentActivity host = activity;

        // launchWhenCreated only schedules the coroutine, so onDone runs without waiting for the
        // payment request to finish.
        LifecycleOwnerKt.getLifecycleScope(host)
                .launchWhenCreated(new RewardedRecordLifecycleCoroutine(host, null, this));

        onDone.invoke();
    }

    RewardedLaunchAction(PaymentApi connector, FragmentActivity activity, double amount,
                         String key, Function0 done) {
        super(2);
        this.connector = connector;
        this.activity = activity;
        this.amount = amount;
        this.key = key;
        onDone = done;
    }
}
