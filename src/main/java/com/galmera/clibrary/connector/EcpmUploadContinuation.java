/*
 * Continuation frame for RewardedConnector.ecpmUpload, holding two saved slots, the state label
 * and the latest result. invokeSuspend stores the result, flags the label and calls ecpmUpload
 * again with this frame.
 */
package com.galmera.clibrary.connector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.galmera.clibrary.model.connector.RewardedConnector", f = "RewardedConnector.kt", l = {92,
    132}, m = "ecpmUpload")
final class EcpmUploadContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    int label;
    Object result;
    final /* synthetic */ RewardedConnector this$0;

    EcpmUploadContinuation(RewardedConnector rewardedConnector, Continuation continuation) {
        super(continuation);
        this.this$0 = rewardedConnector;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, the same convention requestBubble checks before reusing its
        // frame.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.ecpmUpload(null, 0.0, null, null, this);
    }
}
