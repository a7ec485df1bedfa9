/*
 * A single-argument function that takes a Throwable and does nothing beyond a null check, so
 * errors handed to it are discarded. Its only state is the shared INSTANCE.
 */
package com.galmera.clibrary.connector;

import com.galmera.clibrary.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ThrowableSink extends Lambda implements Function1 {
  public static final ThrowableSink INSTANCE = new ThrowableSink();

  /**
   * Casts the argument to Throwable, so any other type throws ClassCastException. It always
   * returns Unit.
   */
  public Object invoke(Object value) {
    invoke((Throwable) value);
    return Unit.INSTANCE;
  }

  public final void invoke(Throwable throwable) {
    Intrinsics.checkNotNullParameter(throwable, StringDecoder.decode(""));
  }

  ThrowableSink() {
    super(1);
  }
}
