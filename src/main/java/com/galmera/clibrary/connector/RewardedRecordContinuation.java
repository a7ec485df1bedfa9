/*
 * Holds the state of a suspended requestPayment call on PaymentApi: the value it resumed with, the
 * state label and several slots, one of them a double amount. When resumed, it stores the result,
 * marks the label and calls requestPayment again with null and zero arguments and itself as the
 * continuation.
 */
package com.galmera.clibrary.connector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.galmera.clibrary.model.connector.RewardedConnector", f = "RewardedConnector.kt", l = { 45, 129 }, m = "rewardedRecord")
final class RewardedRecordContinuation extends ContinuationImpl {
  // This class writes only result and label; the amount, extra, tag, uid and key slots are not
  // written here.
  double amount;
  Object extra;
  int label;
  final PaymentApi repo;
  Object result;
  Object tag;
  Object uid;
  Object key;

  RewardedRecordContinuation(PaymentApi paymentApi, Continuation completion) {
    super(completion);
    this.repo = paymentApi;
  }

  public final Object invokeSuspend(Object result) {
    this.result = result;
    // the sign bit marks the continuation as resumed
    this.label |= Integer.MIN_VALUE;
    return this.repo.requestPayment(null, 0.0d, null, null, this);
  }
}
