/*
 * Called from the wallet reward-video flow to report the take_cash_gold_num_more case. It
 * dismisses the progress dialog and then toasts that resource string while the dialog still has a
 * context.
 */
package com.module.jibumain.widget.dialog;

import android.content.Context;

import com.galmera.clibrary.support.Toaster;
import com.module.jibumain.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class GoldNumMoreAction extends Lambda implements Function0 {
    GoldNumMoreAction(WalletRewardVideoCoroutine coroutine) {
        super(0);
        this.owner = coroutine;
    }

    final WalletRewardVideoCoroutine owner;

    @Override
    public Object invoke() {
        onGoldNumMore();
        return Unit.INSTANCE;
    }

    public final void onGoldNumMore() {
        WalletDialog.accessProgressDialog(this.owner.owner.this$0).dismiss();
        Context context = this.owner.owner.this$0.getContext();
        // A null context only skips the toast; the progress dialog was already dismissed above.
        if (context != null) {
            String saveString = context.getString(R.string.take_cash_gold_num_more);
            Toaster.show(context, saveString);
        }
    }
}
