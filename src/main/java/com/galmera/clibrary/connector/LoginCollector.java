/*
 * On every value emitted by a Flow, ignores the value and asks the shared UserConnector to run
 * trackAndOpenLogin for the held activity. It then calls onComplete and returns
 * COROUTINE_SUSPENDED or Unit.
 */
package com.galmera.clibrary.connector;

import androidx.fragment.app.FragmentActivity;

import com.galmera.clibrary.net.okcore.ApiRequestService;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.FlowCollector;

public final class LoginCollector implements FlowCollector {
    final FragmentActivity activity;
    final Function0 onComplete;

    public LoginCollector(FragmentActivity fragmentActivity, Function0 onComplete) {
        this.activity = fragmentActivity;
        this.onComplete = onComplete;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public Object emit(Object value, Continuation continuation) {
        // Mask 14 (2+4+8) selects defaults for the second to fourth parameters, leaving only the
        // activity as given.
        UserConnector.trackAndOpenLogin$default(ApiRequestService.Companion.getINSTANCES().getUserConnector(), this.activity, null, null, false, 14, null);
        Object result = this.onComplete.invoke();
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
