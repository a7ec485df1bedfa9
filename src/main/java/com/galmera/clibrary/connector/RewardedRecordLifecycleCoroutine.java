/*
 * Coroutine launched by RewardedLaunchAction that hands a RewardedRecordRechargeCoroutine block to
 * repeatOnLifecycle on the activity's lifecycle, with CREATED as the minimum state. It keeps the
 * activity and the launching action so the nested block can reach the payment parameters. Its
 * state records whether repeatOnLifecycle has been entered.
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
 * 在宿主生命周期至少为 CREATED 时重复执行领奖记录的协程块
 */
@DebugMetadata(c = "com.galmera.clibrary.model.connector.RewardedConnector$rewardedRecord$2$$special$$inlined$lifeScopeOnCreate$1", f = "RewardedConnector.kt", l = {77}, m = "invokeSuspend")
public final class RewardedRecordLifecycleCoroutine extends SuspendLambda implements Function2 {

    final FragmentActivity activity;

    final RewardedLaunchAction parent;

    int state;

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch(this.state) {
        case 1:
            ResultKt.throwOnFailure(result);
            break;
        case 0:
            ResultKt.throwOnFailure(result);

            Lifecycle lifecycle = activity.getLifecycle();
            Intrinsics.checkNotNullExpressionValue(lifecycle, StringDecoder.decode(""));
            // repeatOnLifecycle starts the block each time the lifecycle reaches CREATED, cancels
            // it when the lifecycle drops below, and returns only once the lifecycle is destroyed.
            Lifecycle.State minState = Lifecycle.State.CREATED;
            // The block is given this coroutine, through which it reaches the activity and the
            // action.
            RewardedRecordRechargeCoroutine block = new RewardedRecordRechargeCoroutine
                    (this, null);
            // State 1 is set first, so the resume after repeatOnLifecycle returns just finishes
            // with Unit.
            this.state = 1;
            if (RepeatOnLifecycleKt.repeatOnLifecycle(lifecycle, minState, block, this) == suspended) return suspended;
            break;
        default:
            throw new IllegalStateException(StringDecoder.decode(""));
        }

        return Unit.INSTANCE;
    }

    public RewardedRecordLifecycleCoroutine(FragmentActivity fragmentActivity,
                                            Continuation continuation, RewardedLaunchAction action) {
        super(2, continuation);
        activity = fragmentActivity;
        parent=action;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, StringDecoder.decode(""));
        // A new instance shares the activity and action but starts at state 0, so it enters
        // repeatOnLifecycle again.
        return (Continuation<Unit>) (Continuation) new RewardedRecordLifecycleCoroutine(activity, completion,parent);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Builds a fresh coroutine through create and starts it at once with Unit as the first
        // result.
        return ((RewardedRecordLifecycleCoroutine) (Object) this.create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
