/*
 * Error handler that, on any Throwable, opens the login flow through the shared UserConnector for
 * the held activity and then runs onComplete. The throwable itself is only null-checked.
 */
package com.galmera.clibrary.connector;

import androidx.fragment.app.FragmentActivity;

import com.galmera.clibrary.StringDecoder;
import com.galmera.clibrary.net.okcore.ApiRequestService;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class LoginFailureHandler extends Lambda implements Function1 {
    final FragmentActivity activity;
    final Function0 onComplete;

    LoginFailureHandler(FragmentActivity fragmentActivity, Function0 onComplete) {
        super(1);
        this.activity = fragmentActivity;
        this.onComplete = onComplete;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable th) {
        Intrinsics.checkNotNullParameter(th, StringDecoder.decode(""));
        // Mask 14 (2+4+8) selects defaults for the second to fourth parameters, so only the
        // activity is passed through as given.
        UserConnector.trackAndOpenLogin$default(ApiRequestService.Companion.getINSTANCES().getUserConnector(), this.activity, null, null, false, 14, null);
        this.onComplete.invoke();
    }
}
