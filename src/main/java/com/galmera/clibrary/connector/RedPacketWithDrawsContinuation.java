/*
 * Suspension frame for CashApi.fetchWithdrawals, keeping two saved arguments, the label and the
 * latest result between suspensions. invokeSuspend stores the resumed result and sets the sign bit
 * of label as the resume marker. It then calls fetchWithdrawals again with null arguments and
 * itself as the continuation.
 */
package com.galmera.clibrary.connector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.galmera.clibrary.model.connector.CashConnector", f = "CashConnector.kt", l = {125, 129, 266}, m = "redPacketWithDraws")
final class RedPacketWithDrawsContinuation extends ContinuationImpl {

    Object savedArg1;
    Object savedArg2;
    final CashApi owner;
    int label;
    Object result;

    RedPacketWithDrawsContinuation(CashApi cashApi, Continuation continuation) {
        super(continuation);
        owner =cashApi;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.fetchWithdrawals(null, null, null,this);
    }
}
