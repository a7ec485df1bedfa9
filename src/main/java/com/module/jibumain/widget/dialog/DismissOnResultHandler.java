/*
 * Three-argument result callback for the wallet reward-video flow that dismisses the progress
 * dialog whatever the outcome. The bridge method unboxes the success flag and two amounts, but the
 * typed method reads none of them.
 */
package com.module.jibumain.widget.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

final class DismissOnResultHandler extends Lambda implements Function3 {
    DismissOnResultHandler(WalletRewardVideoCoroutine coroutine) {
        super(3);
        this.owner = coroutine;
    }

    final WalletRewardVideoCoroutine owner;

    @Override
    public Object invoke(Object success, Object amount, Object total) {
        // The casts throw ClassCastException on other types; the amounts accept any boxed Number.
        invoke(((Boolean) success).booleanValue(), ((Number) amount).doubleValue(), ((Number) total).doubleValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean success, double amount, double total) {
        WalletDialog.accessProgressDialog(this.owner.owner.this$0).dismiss();
    }
}
