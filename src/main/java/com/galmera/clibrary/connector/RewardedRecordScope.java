/*
 * Coroutine body started from PaymentErrorHandler. It suspends in repeatOnLifecycle on the
 * activity's lifecycle at CREATED and hands over a RewardedRecordInnerCoroutine built from itself.
 * label drives a two-state machine: state 0 on the first run, and state 1 on resumption once
 * repeatOnLifecycle returns. create and invoke let the coroutine library start fresh copies
 * carrying the same activity and handler.
 */
package com.galmera.clibrary.connector;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.RepeatOnLifecycleKt;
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
 * Runs the rewarded-record block each time the activity's lifecycle reaches CREATED.
 */
@DebugMetadata(c = "com.galmera.clibrary.model.connector.RewardedConnector$rewardedRecord$3$$special$$inlined$lifeScopeOnCreate$1",
        f = "RewardedConnector.kt",
        l = {77},
        m = "invokeSuspend")
public final class RewardedRecordScope extends SuspendLambda implements Function2 {

    // 0 before the first run; 1 while suspended in, or resumed from, repeatOnLifecycle.
    int label;
    final FragmentActivity activity;
    // Kept so the started copies and the inner block can reach the handler's fields.
    final PaymentErrorHandler errorHandler;

    public RewardedRecordScope(FragmentActivity fragmentActivity, Continuation completion,
                               PaymentErrorHandler handler) {
        super(2, completion);
        this.activity = fragmentActivity;
        this.errorHandler = handler;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, StringDecoder.decode(""));
        // Each start gets a new instance whose label begins at 0, so state from one launch does
        // not leak into the next.
        return (Continuation<Unit>) (Continuation) new RewardedRecordScope(this.activity, completion, this.errorHandler);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a fresh instance and runs it at once, with Unit as the initial result.
        return ((RewardedRecordScope) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int i = label;
        if (i == 0) {
            // If the coroutine was started with a failed result, the failure is rethrown here
            // instead of starting the block.
            ResultKt.throwOnFailure(result);
            Lifecycle lifecycle = activity.getLifecycle();
            Intrinsics.checkNotNullExpressionValue(lifecycle, StringDecoder.decode(""));
            Lifecycle.State created = Lifecycle.State.CREATED;
            RewardedRecordInnerCoroutine block = new RewardedRecordInnerCoroutine(this, null);
            // label is set before the call so that a later resumption enters the label-1 branch
            // instead of starting again.
            this.label = 1;
            // repeatOnLifecycle restarts the block each time the lifecycle reaches CREATED and
            // cancels it when the lifecycle drops below that state. It returns only once the
            // lifecycle is destroyed, and the suspension marker is passed up while it waits.
            if (RepeatOnLifecycleKt.repeatOnLifecycle(lifecycle, created, block, this)
                    == coroutineSuspended) {
                return coroutineSuspended;
            }
        } else if (i != 1) {
            // Any label other than 0 or 1 is an impossible state, so it throws.
            throw new IllegalStateException(StringDecoder.decode(""));
        } else {
            // On resumption, a failure from repeatOnLifecycle is rethrown; otherwise the coroutine
            // completes with Unit.
            ResultKt.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}
