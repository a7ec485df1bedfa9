/*
 * Zero-argument callback from the wallet reward-video flow that only dismisses the wallet dialog's
 * progress dialog. It returns Unit so it can be called as a function.
 */
package com.module.jibumain.widget.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DismissAction extends Lambda implements Function0 {
    DismissAction(WalletRewardVideoCoroutine coroutine) {
        super(0);
        this.owner = coroutine;
    }

    final WalletRewardVideoCoroutine owner;

    @Override
    public Object invoke() {
        dismissProgress();
        return Unit.INSTANCE;
    }

    public final void dismissProgress() {
        WalletDialog.accessProgressDialog(this.owner.owner.this$0).dismiss();
    }
}
