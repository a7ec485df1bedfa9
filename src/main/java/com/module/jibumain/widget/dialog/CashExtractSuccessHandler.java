/*
 * Runs when a cash extraction succeeds. It reaches the WalletDialog through a chain of enclosing
 * coroutine and callback objects, dismisses its progress dialog and sets its Wx login live data to
 * true. If the dialog still has a context, it then shows a success toast. The string argument is
 * ignored.
 */
package com.module.jibumain.widget.dialog;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class CashExtractSuccessHandler extends Lambda implements Function1 {
    CashExtractSuccessHandler(ExtractCashConnectorCoroutine coroutine) {
        super(1);
        this.owner = coroutine;
    }

    final ExtractCashConnectorCoroutine owner;

    @Override
    public Object invoke(Object value) {
        invoke((String) value);
        return Unit.INSTANCE;
    }

    public final void invoke(String it) {
        WalletDialog.accessProgressDialog(this.owner.parentCoroutine.callback.owner.parentCoroutine.callback.this$0).dismiss();
        WalletDialog.accessWxLoginLiveData(this.owner.parentCoroutine.callback.owner.parentCoroutine.callback.this$0).setValue(Boolean.TRUE);
        Context context = this.owner.parentCoroutine.callback.owner.parentCoroutine.callback.this$0.getContext();
        // A Fragment's getContext is null once it is detached; then only the toast is skipped,
        // since the dismiss and live-data update already ran.
        if (context != null) {
            com.galmera.clibrary.support.Toaster.show(context, "提现成功");
        }
    }
}
