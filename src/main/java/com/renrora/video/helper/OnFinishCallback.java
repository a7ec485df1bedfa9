/*
 * Zero-argument Kotlin function that runs its CountDownCoroutine's onFinished action.
 */
package com.renrora.video.helper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class OnFinishCallback extends Lambda implements Function0 {
  final CountDownCoroutine owner;

  OnFinishCallback(CountDownCoroutine countDownCoroutine) {
    super(0);
    this.owner = countDownCoroutine;
  }

  public final void invokeOnFinished() {
    // Reads the action from owner on each call, so it runs whatever onFinished holds at that
    // moment.
    this.owner.getOnFinished().invoke();
  }

  @Override
  public Object invoke() {
    invokeOnFinished();
    return Unit.INSTANCE;
  }
}
