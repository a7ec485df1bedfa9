package com.renrora.video.helper;

import kotlin.a0;
import kotlin.h0.d.y;

final class OnFinishCallback extends y implements kotlin.h0.c.a_2 {
  final CountDownCoroutine owner;

  OnFinishCallback(CountDownCoroutine countDownCoroutine) {
    super(0);
    this.owner = countDownCoroutine;
  }

  /**
   * owner.onFinished is read at each call, not captured at construction.
   */
  public final void invokeOnFinished() {
    this.owner.onFinished.invoke();
  }

  @Override
  public Object invoke() {
    invokeOnFinished();
    return a0.a;
  }
}
