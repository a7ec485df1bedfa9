/*
 * Coroutine body that reaches the RewardedLaunchAction through its parent scope and calls
 * PaymentApi.requestPayment with that action's connector, activity, amount and key. State 0 makes
 * the call. If the call suspends, the resume arrives in state 1, which only rethrows a failure and
 * finishes with Unit. Any other state throws.
 */
package com.galmera.clibrary.connector;

import androidx.fragment.app.FragmentActivity;

import com.galmera.clibrary.StringDecoder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * 用外层动作保存的参数发起一次挂起的支付请求
 */
@DebugMetadata(c = "com.galmera.clibrary.model.connector.RewardedConnector$rewardedRecord$3$$special$$inlined$lifeScopeOnCreate$1$1", f = "RewardedConnector.kt", l = {104}, m = "invokeSuspend")
public final class RewardedRecordInnerCoroutine extends SuspendLambda implements Function2 {

    final RewardedRecordScope parent;

    // 0 before the payment call, 1 after it.
    int state;

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.state) {
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            case 0:
                ResultKt.throwOnFailure(result);
                PaymentApi connector = parent.action.connector;
                FragmentActivity activity = parent.action.activity;
                double amount = parent.action.amount;
                String key = parent.action.key;
                // Set before the call, so a resume after suspension takes the state 1 branch
                // instead of sending the request a second time.
                this.state = 1;

                if (PaymentApi.requestPayment(connector,
                        activity,
                        amount,
                        key,
                        null,
                        this,
                        8, null) == suspended) {
                    // The request has not finished yet; the coroutine machinery calls
                    // invokeSuspend again with its result.
                    return suspended;
                }
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode(""));
        }

        return Unit.INSTANCE;
    }

    public RewardedRecordInnerCoroutine(RewardedRecordScope rewardedRecordScope, Continuation continuation) {
        super(2, continuation);
        parent = rewardedRecordScope;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, StringDecoder.decode(""));
        return (Continuation<Unit>) (Continuation) new RewardedRecordInnerCoroutine(parent, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Builds a fresh coroutine through create and starts it at once with Unit as the first
        // result.
        return ((RewardedRecordInnerCoroutine) (Object) this.create(value, (Continuation) completion))
                .invokeSuspend(Unit.INSTANCE);
    }
}
