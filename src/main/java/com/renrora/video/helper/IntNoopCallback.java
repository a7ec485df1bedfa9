package com.renrora.video.helper;

import kotlin.a0;
import kotlin.h0.c.l;
import kotlin.h0.d.y;

final class IntNoopCallback extends y implements l {
  public static final IntNoopCallback INSTANCE = new IntNoopCallback();

  IntNoopCallback() {
    super(1);
  }

  public final void onIntValue(int value) {
  }

  /**
   * The argument must be a Number, or this throws ClassCastException. The int is then discarded.
   */
  @Override
  public Object invoke(Object value) {
    onIntValue(((Number) value).intValue());
    return a0.a;
  }
}
