/*
 * Holds the state of a suspended fetchExtractList call on CashApi: the value it resumed with, the
 * state label and one saved slot. When resumed, it stores the result, marks the label and calls
 * fetchExtractList again with null arguments and itself as the continuation.
 */
package com.galmera.clibrary.connector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.galmera.clibrary.model.connector.CashConnector", f = "CashConnector.kt", l = { 50, 260 },
    m = "getExtractCashTakeList")
final class CashExtractListContinuation extends ContinuationImpl {
  Object cashTakeList;
  // State number of the fetch. invokeSuspend ORs the sign bit into it on every resume.
  int label;
  final CashApi connector;
  Object result;

  CashExtractListContinuation(CashApi cashApi, Continuation completion) {
    super(completion);
    this.connector = cashApi;
  }

  public final Object invokeSuspend(Object result) {
    this.result = result;
    // the sign bit marks the continuation as resumed
    this.label |= Integer.MIN_VALUE;
    return this.connector.fetchExtractList(null, null, this);
  }
}
