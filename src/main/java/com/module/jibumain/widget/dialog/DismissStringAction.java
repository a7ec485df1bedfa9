/*
 * One-argument callback for the wallet data update that dismisses the progress dialog and ignores
 * its string argument.
 */
package com.module.jibumain.widget.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class DismissStringAction extends Lambda implements Function1 {
    DismissStringAction(WalletUpdateDataCoroutine coroutine) {
        super(1);
        this.owner = coroutine;
    }

    final WalletUpdateDataCoroutine owner;

    @Override
    public Object invoke(Object value) {
        invoke((String) value);
        return Unit.INSTANCE;
    }

    public final void invoke(String it) {
        WalletDialog.accessProgressDialog(this.owner.owner.this$0).dismiss();
    }
}
