/*
 * On a failure, schedules a coroutine on the activity's lifecycle scope and then runs a completion
 * callback. The handler passes itself to RewardedRecordScope, so its connector, activity, amount
 * and text go along with the scheduled work.
 */
package com.galmera.clibrary.connector;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import com.galmera.clibrary.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Launches the rewarded-record block once the activity is created, then invokes the callback.
 */
final class PaymentErrorHandler extends Lambda implements Function1 {
    final PaymentApi connector;
    final FragmentActivity activity;
    final double amount;
    final String text;
    final Function0 callback;

    @Override
    public Object invoke(Object th) {
        invoke((Throwable) th);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable th) {
        // The Throwable is only null-checked; it is not passed to the scheduled block or the
        // callback.
        Intrinsics.checkNotNullParameter(th, StringDecoder.decode(""));
        FragmentActivity fragmentActivity = this.activity;
        // launchWhenCreated returns without waiting, so the callback below runs before the
        // scheduled block has necessarily started.
        LifecycleOwnerKt.getLifecycleScope(fragmentActivity).launchWhenCreated(new RewardedRecordScope(fragmentActivity, null, this));
        this.callback.invoke();
    }

    PaymentErrorHandler(
            PaymentApi connector,
            FragmentActivity fragmentActivity,
            double amount,
            String text,
            Function0 callback) {
        // Arity one matches the single Throwable argument this function accepts.
        super(1);
        this.connector = connector;
        this.activity = fragmentActivity;
        this.amount = amount;
        this.text = text;
        this.callback = callback;
    }
}
