/*
 * Keeps the suspended state of BubbleConnector's requestPointsRedeem call: result receives the
 * value delivered on resumption, label records the state, and one saved slot holds a reference
 * across suspensions.
 */
package com.galmera.clibrary.connector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.galmera.clibrary.model.connector.BubbleConnector",
        f = "BubbleConnector.kt",
        l = {187, 238},
        m = "takeDoubleBubble")
final class TakeDoubleBubbleContinuation extends ContinuationImpl {
    Object result;
    Object saved;
    int label;

    final BubbleConnector connector;

    TakeDoubleBubbleContinuation(BubbleConnector connector, Continuation completion) {
        super(completion);
        this.connector = connector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks this as a resumption under the Kotlin coroutine convention,
        // so requestPointsRedeem continues with this object instead of creating a new
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return connector.requestPointsRedeem(null, null, false, 0, null, null, this);
    }
}
