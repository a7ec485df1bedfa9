/*
 * Flow collector that casts each value to NoticeResponse and hands it to the callback. A
 * COROUTINE_SUSPENDED result is returned as is; otherwise it returns Unit.
 */
package com.galmera.clibrary.connector;

import com.galmera.clibrary.net.model.response.NoticeResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.FlowCollector;

public final class NoticeCollector implements FlowCollector {
    final Function1 callback;

    public NoticeCollector(Function1 callback) {
        this.callback = callback;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public Object emit(Object value, Continuation continuation) {
        // A value of another type fails the cast with ClassCastException before the callback runs.
        Object result = this.callback.invoke((NoticeResponse) value);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
