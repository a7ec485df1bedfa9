/*
 * Amount callback from the wallet reward-video flow. It launches the take-cash coroutine in the
 * wallet dialog's lifecycle scope and passes itself in. The amount argument is not used.
 */
package com.module.jibumain.widget.dialog;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class WalletAmountHandler extends Lambda implements Function1 {
    WalletAmountHandler(WalletRewardVideoCoroutine coroutine) {
        super(1);
        this.owner = coroutine;
    }

    final WalletRewardVideoCoroutine owner;

    @Override
    public Object invoke(Object value) {
        invoke(((Number) value).doubleValue());
        return Unit.INSTANCE;
    }

    public final void invoke(double amount) {
        WalletDialog owner = this.owner.owner.this$0;
        // launchWhenCreated holds the coroutine until the dialog is at least CREATED and cancels
        // it on destroy.
        LifecycleOwnerKt.getLifecycleScope(owner).launchWhenCreated(new WalletTakeCashCoroutine(owner, null, this));
    }
}
