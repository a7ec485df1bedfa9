/*
 * String callback held by the Wx registration observer. It launches the login coroutine in the
 * wallet dialog's lifecycle scope and passes itself into it. The string argument is unused.
 */
package com.module.jibumain.widget.dialog;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class WxRegisterCallback extends Lambda implements Function1 {
    WxRegisterCallback(WalletDialog$extractCash$$inlined$registerWx$1 observer) {
        super(1);
        this.owner = observer;
    }

    final WalletDialog$extractCash$$inlined$registerWx$1 owner;

    @Override
    public Object invoke(Object value) {
        invoke((String) value);
        return Unit.INSTANCE;
    }

    public final void invoke(String it) {
        WalletDialog owner = this.owner.this$0;
        // launchWhenCreated defers the coroutine until the dialog is at least CREATED and cancels
        // it when the dialog is destroyed.
        LifecycleOwnerKt.getLifecycleScope(owner).launchWhenCreated(new WxLoginCoroutine(owner, null, this));
    }
}
