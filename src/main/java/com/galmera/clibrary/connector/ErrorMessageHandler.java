/*
 * Turns an RxError into its error text and passes that text to the onError callback given at
 * construction. Both the RxError and the result of getError() are null-checked first, so a missing
 * message throws before the callback is reached.
 */
package com.galmera.clibrary.connector;

import com.galmera.clibrary.StringDecoder;
import com.pu.una.RxError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ErrorMessageHandler extends Lambda implements Function1 {
  final Function1<? super String, Unit> onError;

  /**
   * Casts the argument to RxError and always returns Unit.
   */
  public Object invoke(Object value) {
    invoke((RxError) value);
    return Unit.INSTANCE;
  }

  public final void invoke(RxError rxError) {
    Intrinsics.checkNotNullParameter(rxError, StringDecoder.decode(""));
    Function1<? super String, Unit> callback = this.onError;
    String error = rxError.getError();
    Intrinsics.checkNotNullExpressionValue(error, StringDecoder.decode(""));
    callback.invoke(error);
  }

  ErrorMessageHandler(Function1<? super String, Unit> onError) {
    super(1);
    this.onError = onError;
  }
}
