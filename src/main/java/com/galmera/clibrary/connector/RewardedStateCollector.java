/*
 * A flow collector that starts the rewarded recharge when a string value arrives. On each emission
 * it launches a RewardedLifecycleCoroutine in the activity's lifecycle scope, passing itself so
 * the coroutines can read the repository, activity, amount and extract id. It then runs onSuccess
 * at once.
 */
package com.galmera.clibrary.connector;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.FlowCollector;

public final class RewardedStateCollector implements FlowCollector<String> {

  final FragmentActivity activity;
  final double amount;
  final String extractId;
  final PaymentApi repo;
  final Function0 onSuccess;

  public RewardedStateCollector(PaymentApi paymentApi, FragmentActivity fragmentActivity, double amount, String extractId, Function0 onSuccess) {
    this.repo = paymentApi;
    this.activity = fragmentActivity;
    this.amount = amount;
    this.extractId = extractId;
    this.onSuccess = onSuccess;
  }

  /**
   * The emitted string is never read. onSuccess runs right after the launch is queued and does not
   * wait for the recharge, since launchWhenCreated only holds the work until the activity is at
   * least CREATED. Every emission starts another launch.
   */
  public Object emit(String value, Continuation<? super Unit> completion) {
    FragmentActivity fragmentActivity = this.activity;
    LifecycleOwnerKt.getLifecycleScope(fragmentActivity).launchWhenCreated(new RewardedLifecycleCoroutine(fragmentActivity, null, this));
    Object invoke = this.onSuccess.invoke();
    return invoke == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? invoke : Unit.INSTANCE;
  }
}
