/*
 * Continuation frame for CashConnector.getExtractCashList, holding one saved slot, the label and
 * the latest result. On resume it records the result, flags the label and calls getExtractCashList
 * again with this frame.
 */
package com.galmera.clibrary.connector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.galmera.clibrary.model.connector.CashConnector", f = "CashConnector.kt", l = {32, 257}, m = "getExtractCashList")
final class ExtractCashListContinuation extends ContinuationImpl {
    Object L$0;
    int label;
    Object result;
    final /* synthetic */ CashConnector this$0;

    ExtractCashListContinuation(CashConnector cashConnector, Continuation continuation) {
        super(continuation);
        this.this$0 = cashConnector;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the re-entered method to reuse this frame rather than wrap it, as
        // requestBubble does.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getExtractCashList(null, null, this);
    }
}
