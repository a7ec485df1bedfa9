/*
 * Inner step of the rewarded flow. Each time it runs, it asks PaymentApi for a recharge using the
 * activity, amount and extract id stored in the RewardedStateCollector. RewardedLifecycleCoroutine
 * hands it to repeatOnLifecycle, so it starts whenever the activity reaches CREATED and is
 * cancelled when the activity drops below that state. The label records whether the recharge call
 * has already been made, so invokeSuspend can continue after that call resumes.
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

@DebugMetadata(c = "com.galmera.clibrary.model.connector.RewardedConnector$$special$$inlined$lifeScopeOnCreate"
    + "$1$1", f = "RewardedConnector.kt", l = {104}, m = "invokeSuspend")
public final class RewardedLaunchCoroutine extends SuspendLambda implements Function2 {
  int label;
  final RewardedLifecycleCoroutine outer;

  // Label 0 starts the recharge. Label 1 means the recharge call has resumed, so the only work
  // left is to rethrow a failure carried in result. Any other label is an illegal resume and
  // throws IllegalStateException.
  public final Object invokeSuspend(Object result) {
    Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
    int currentLabel = this.label;
    if (currentLabel != 0) {
      if (currentLabel == 1) {
        ResultKt.throwOnFailure(result);
      } else {
        throw new IllegalStateException(StringDecoder.decode(""));
      }
    } else {
      ResultKt.throwOnFailure(result);
      RewardedStateCollector rewardedStateCollector = this.outer.params;
      PaymentApi paymentApi = rewardedStateCollector.repo;
      FragmentActivity fragmentActivity = rewardedStateCollector.activity;
      double amount = rewardedStateCollector.amount;
      String extractId = rewardedStateCollector.extractId;
      // The label is set before the call, so a resume after suspension enters the label 1 branch
      // instead of starting a second recharge.
      this.label = 1;
      if (PaymentApi.requestRecharge$default(paymentApi, fragmentActivity, amount, extractId, null, this, 8,
          null) == suspended) {
        return suspended;
      }
    }
    return Unit.INSTANCE;
  }

  public RewardedLaunchCoroutine(RewardedLifecycleCoroutine rewardedLifecycleCoroutine,
      Continuation completion) {
    super(2, completion);
    this.outer = rewardedLifecycleCoroutine;
  }

  // Builds a fresh copy bound to the same outer coroutine and the caller's completion. invoke then
  // runs that copy with Unit as its first result.
  public final Continuation<Unit> create(Object value, Continuation<?> completion) {
    Intrinsics.checkNotNullParameter(completion, StringDecoder.decode(""));
    return (Continuation<Unit>) (Continuation) new RewardedLaunchCoroutine(this.outer, completion);
  }

  public final Object invoke(Object value, Object completion) {
    return ((RewardedLaunchCoroutine) (Object) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
  }
}
