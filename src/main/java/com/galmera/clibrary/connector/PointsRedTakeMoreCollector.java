/*
 * Flow collector that forwards each PointsRedTakeMoreResponse to a callback and returns Unit.
 */
package com.galmera.clibrary.connector;

import com.galmera.clibrary.net.model.response.PointsRedTakeMoreResponse;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.FlowCollector;

public final class PointsRedTakeMoreCollector implements FlowCollector {
    final Function1 callback;

    public PointsRedTakeMoreCollector(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        // Anything other than a PointsRedTakeMoreResponse fails this cast with ClassCastException.
        Object r0 = callback.invoke((PointsRedTakeMoreResponse) value);
        // A suspension marker from the callback is returned so the collecting coroutine suspends.
        if (r0 == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return r0;
        }
        return Unit.INSTANCE;
    }
}
