/*
 * Runs after a Wx login succeeds during cash extraction. It toasts login_wx_success; in the normal
 * variant it then resumes extraction by calling callExtractCash with the observer's dialog and its
 * val$b value.
 */
package com.module.jibumain.widget.dialog;

import android.content.Context;

import com.galmera.clibrary.bi.core.cache.CoreCacheManagerKt;
import com.galmera.clibrary.support.Toaster;
import com.module.jibumain.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class WxLoginSuccessAction extends Lambda implements Function0 {
    WxLoginSuccessAction(ExtractCashUserCoroutine coroutine) {
        super(0);
        this.owner = coroutine;
    }

    final ExtractCashUserCoroutine owner;

    @Override
    public Object invoke() {
        onLoginSuccess();
        return Unit.INSTANCE;
    }

    public final void onLoginSuccess() {
        WalletDialog owner = this.owner.owner.callback.owner.this$0;
        // requireContext throws if the dialog is detached, unlike the null-checked getContext used
        // in the other handlers.
        Context context = owner.requireContext();
        String message = owner.getString(R.string.login_wx_success);
        Toaster.show(context, message);
        // Outside the normal variant only the toast is shown and extraction is not resumed here.
        if (CoreCacheManagerKt.isNormalVariant()) {
            WalletDialog$extractCash$$inlined$registerWx$1 observer = this.owner.owner.callback.owner;
            WalletDialog.callExtractCash(observer.this$0, observer.val$b);
        }
    }
}
