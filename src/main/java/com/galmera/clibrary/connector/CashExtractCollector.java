/*
 * Forwards each CashExtractListResponse that a flow emits to the callback given at construction,
 * so a caller can react to cash extract lists without writing its own collector. The callback is
 * the only state the collector holds.
 */
package com.galmera.clibrary.connector;

import com.galmera.clibrary.net.model.response.CashExtractListResponse;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.FlowCollector;

public final class CashExtractCollector implements FlowCollector<CashExtractListResponse> {

  final Function1<? super CashExtractListResponse, Unit> callback;

  public CashExtractCollector(Function1<? super CashExtractListResponse, Unit> callback) {
    this.callback = callback;
  }

  /**
   * If the callback returns the coroutine suspension marker, that marker is passed back so the
   * flow can suspend. Any other result is replaced by Unit.
   */
  public Object emit(CashExtractListResponse cashExtractListResponse, Continuation<? super Unit> completion) {
    Object invoke = this.callback.invoke(cashExtractListResponse);
    return invoke == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? invoke : Unit.INSTANCE;
  }
}
