/*
 * Error handler for the user quality request: it logs the RxError text at debug level and then
 * runs the failure callback. It reaches that callback through the coroutine that sent the request,
 * that coroutine's outer lifecycle coroutine, and that coroutine's LifecycleLaunchHandler.
 */
package com.galmera.clibrary.connector;

import com.galmera.clibrary.StringDecoder;
import com.galmera.clibrary.support.Logger;
import com.pu.una.RxError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RequestErrorHandler extends Lambda implements Function1 {
  final UserQualityLimitCoroutine coroutine;

  public Object invoke(Object value) {
    invoke((RxError) value);
    return Unit.INSTANCE;
  }

  public final void invoke(RxError rxError) {
    Intrinsics.checkNotNullParameter(rxError, StringDecoder.decode(""));
    // If getError() returns null, the toString() call throws NullPointerException and the failure
    // callback below is not reached.
    Logger.debug$default(rxError.getError().toString(), null, 2, null);
    // a failed quality request runs the failure callback
    this.coroutine.outer.params.onFailure.invoke();
  }

  RequestErrorHandler(UserQualityLimitCoroutine userQualityLimitCoroutine) {
    super(1);
    this.coroutine = userQualityLimitCoroutine;
  }
}
