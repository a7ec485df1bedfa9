/*
 * Continuation frame for OtherConnector.getNoticeData, holding two saved slots, the label and the
 * latest result. On resume it records the result, flags the label and calls getNoticeData again
 * with this frame.
 */
package com.galmera.clibrary.connector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.galmera.clibrary.model.connector.OtherConnector", f = "OtherConnector.kt", l = {18, 26}, m = "getNoticeData")
final class NoticeDataContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    int label;
    Object result;
    final /* synthetic */ OtherConnector this$0;

    NoticeDataContinuation(OtherConnector otherConnector, Continuation continuation) {
        super(continuation);
        this.this$0 = otherConnector;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the re-entered method to reuse this frame rather than wrap it, as
        // requestBubble does.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getNoticeData(null, null, this);
    }
}
