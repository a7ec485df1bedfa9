/*
 * Failure callback for taking gold as cash. It dismisses the wallet dialog's progress dialog and,
 * while a context is available, toasts the take_cash_gold_fail string. The error string passed in
 * is never shown; the message always comes from resources.
 */
package com.module.jibumain.widget.dialog;

import android.content.Context;

import com.module.jibumain.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class CashFailureHandler extends Lambda implements Function1 {
    CashFailureHandler(WalletGoldsCoroutine coroutine) {
        super(1);
        this.owner = coroutine;
    }

    final WalletGoldsCoroutine owner;

    @Override
    public Object invoke(Object value) {
        invoke((String) value);
        return Unit.INSTANCE;
    }

    public final void invoke(String it) {
        // The dismiss happens before the context check, so it runs even when the dialog is
        // detached.
        WalletDialog.accessProgressDialog(this.owner.parentCoroutine.callback.owner.owner.this$0).dismiss();
        Context saveContext = this.owner.parentCoroutine.callback.owner.owner.this$0.getContext();
        if (saveContext != null) {
            String errorMsg = saveContext.getString(R.string.take_cash_gold_fail);
            com.galmera.clibrary.support.Toaster.show(saveContext, errorMsg);
        }
    }
}
