/*
 * Suspension frame for BubbleConnector.requestBubble, keeping a saved value, a boolean flag, the
 * label and the latest result across suspensions. invokeSuspend stores the resumed result and sets
 * the sign bit of label as the resume marker. It then re-enters requestBubble with placeholder
 * arguments and itself as the continuation.
 */
package com.galmera.clibrary.connector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.galmera.clibrary.model.connector.BubbleConnector", f = "BubbleConnector.kt", l = {83, 229}, m = "takeBubbleJB")
final class TakeBubbleContinuation extends ContinuationImpl {

    Object savedValue;
    final BubbleConnector owner;
    boolean flag;
    int label;
    Object result;

    TakeBubbleContinuation(BubbleConnector owner, Continuation continuation) {
        super(continuation);
        this.owner=owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
       return owner.requestBubble(null, 0,
               false, false, null,
               null,this);
    }
}
