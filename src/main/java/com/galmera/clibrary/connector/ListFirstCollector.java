/*
 * Flow collector that casts each emitted value to a List and gives the callback the result of
 * kotlin.c0.f0.y0 applied to that list.
 */
package com.galmera.clibrary.connector;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.FlowCollector;

public final class ListFirstCollector implements FlowCollector {
    final Function1 callback;

    public ListFirstCollector(Function1 callback) {
        this.callback = callback;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public Object emit(Object value, Continuation continuation) {
        // A non-List emission fails here with ClassCastException before the callback runs.
        List list = (List) value;
        Object result = this.callback.invoke(kotlin.c0.f0.y0(list));
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
