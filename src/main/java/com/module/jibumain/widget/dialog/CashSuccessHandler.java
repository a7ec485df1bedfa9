/*
 * Success callback for taking gold as cash. It asks the wallet dialog to reload today's rewarded
 * count, then toasts take_cash_gold_success if a context is available. The BubbleResponse payload
 * is not read.
 */
package com.module.jibumain.widget.dialog;

import android.content.Context;

import com.galmera.clibrary.net.model.response.BubbleResponse;
import com.module.jibumain.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class CashSuccessHandler extends Lambda implements Function1 {
    CashSuccessHandler(WalletGoldsCoroutine coroutine) {
        super(1);
        this.owner = coroutine;
    }

    final WalletGoldsCoroutine owner;

    @Override
    public Object invoke(Object value) {
        invoke((BubbleResponse) value);
        return Unit.INSTANCE;
    }

    public final void invoke(BubbleResponse it) {
        WalletDialog.callLoadTodayRewardedNum(this.owner.parentCoroutine.callback.owner.owner.this$0);
        Context context = this.owner.parentCoroutine.callback.owner.owner.this$0.getContext();
        // With no context only the toast is dropped; the reload call above has already been made.
        if (context != null) {
            String saveString = context.getString(R.string.take_cash_gold_success);
            com.galmera.clibrary.support.Toaster.show(context, saveString);
        }
    }
}
