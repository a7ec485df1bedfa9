/*
 * Keeps the suspended state of fetchAllowData so the call can resume after suspending. result
 * holds the value delivered on resumption and label holds the state.
 */
package com.galmera.clibrary.connector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.galmera.clibrary.model.connector.RewardedConnector",
        f = "RewardedConnector.kt",
        l = {25, 126},
        m = "todayRewardedNum")
final class AllowCont extends ContinuationImpl {
    Object result;
    Object saved;
    int label;

    final PaymentApi connector;

    AllowCont(PaymentApi connector, Continuation completion) {
        super(completion);
        this.connector = connector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label follows the Kotlin coroutine convention that marks this
        // continuation as resumed, so the suspend function reuses it instead of wrapping a new
        // one.
        this.label |= Integer.MIN_VALUE;
        return connector.fetchAllowData(null, null, this);
    }
}
