/*
 * Kotlin one-argument function that unboxes an int and ignores it.
 */
package com.renrora.video.helper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class IntNoopCallback extends Lambda implements Function1 {
  public static final IntNoopCallback INSTANCE = new IntNoopCallback();

  IntNoopCallback() {
    super(1);
  }

  public final void onIntValue(int value) {
  }

  @Override
  public Object invoke(Object value) {
    // A non-Number argument throws ClassCastException; the result is always Unit.
    onIntValue(((Number) value).intValue());
    return Unit.INSTANCE;
  }
}
