/*
 * Holds the suspended state of fetchBubble between suspensions: the value delivered on resume goes
 * in result and the state in label.
 */
package com.galmera.clibrary.connector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.galmera.clibrary.model.connector.GoldsConnector",
        f = "GoldsConnector.kt",
        l = {94, 182},
        m = "takeMoreReward")
final class BubbleCont extends ContinuationImpl {
    Object result;
    Object saved;
    int label;

    final PointsApi connector;

    BubbleCont(PointsApi connector, Continuation completion) {
        super(completion);
        this.connector = connector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label tells the suspend function, by Kotlin coroutine convention, that
        // it is being resumed with this existing continuation rather than called fresh.
        this.label |= Integer.MIN_VALUE;
        return connector.fetchBubble(null, 0L, null, null, this);
    }
}
