/*
 * One suspend block, run as a state machine on label. On first entry it reads the activity, amount
 * and key from the enclosing RewardedLaunchAction through outer, then calls
 * PaymentApi.requestRecharge$default and either finishes or suspends. A later resume with label 1
 * only checks the result. invoke makes a fresh instance per completion through create and starts
 * it with Unit, ignoring its value argument.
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

@DebugMetadata(c = "com.galmera.clibrary.model.connector.RewardedConnector$rewardedRecord$2$$special"
    + "$$inlined$lifeScopeOnCreate$1$1", f = "RewardedConnector.kt", l = {104}, m = "invokeSuspend")
public final class RewardedRecordRechargeCoroutine extends SuspendLambda implements Function2 {
  int label;
  final RewardedRecordLifecycleCoroutine outer;

  public final Object invokeSuspend(Object result) {
    Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
    int currentLabel = this.label;
    if (currentLabel != 0) {
      if (currentLabel == 1) {
        // Resumed after the recharge: rethrows its failure, otherwise falls through to return
        // Unit.
        ResultKt.throwOnFailure(result);
      } else {
        throw new IllegalStateException(StringDecoder.decode(""));
      }
    } else {
      ResultKt.throwOnFailure(result);
      RewardedLaunchAction rewardedLaunchAction = this.outer.parent;
      PaymentApi paymentApi = rewardedLaunchAction.connector;
      FragmentActivity fragmentActivity = rewardedLaunchAction.activity;
      double amount = rewardedLaunchAction.amount;
      String key = rewardedLaunchAction.key;
      // label is set before the call, so a resume lands in the branch above instead of recharging
      // again.
      this.label = 1;
      // Mask 8 is bit 3, so the fourth argument, passed as null, takes its default value.
      if (PaymentApi.requestRecharge$default(paymentApi, fragmentActivity, amount, key, null, this, 8,
          null) == suspended) {
        return suspended;
      }
    }
    return Unit.INSTANCE;
  }

  public RewardedRecordRechargeCoroutine(RewardedRecordLifecycleCoroutine rewardedRecordLifecycleCoroutine, Continuation completion) {
    super(2, completion);
    this.outer = rewardedRecordLifecycleCoroutine;
  }

  public final Continuation<Unit> create(Object value, Continuation<?> completion) {
    Intrinsics.checkNotNullParameter(completion, StringDecoder.decode(""));
    return (Continuation<Unit>) (Continuation) new RewardedRecordRechargeCoroutine(this.outer, completion);
  }

  public final Object invoke(Object value, Object completion) {
    return ((RewardedRecordRechargeCoroutine) (Object) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
  }
}
