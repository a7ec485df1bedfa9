/*
 * Function object run after a successful login call that starts the splash login coroutine on the
 * activity's lifecycle scope. launchWhenCreated holds the coroutine until the activity is at least
 * CREATED, and this action is passed in so the coroutine can reach the activity through it.
 */
package com.synera.jibu.ui;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LaunchSplashCoroutineAction extends Lambda implements Function0 {

  final ConfigRequestCallback owner;

  public final void runLaunchSplash() {
    final SplashActivity activity = owner.owner.activity;
    // The lifecycle scope is cancelled when the activity is destroyed, which also ends this
    // coroutine.
    LifecycleOwnerKt.getLifecycleScope(activity)
        .launchWhenCreated(new SplashLoginCoroutine(activity, null, this));
  }

  @Override public Object invoke() {
    runLaunchSplash();
    return Unit.INSTANCE;
  }

  LaunchSplashCoroutineAction(ConfigRequestCallback owner) {
    super(0);
    this.owner = owner;
  }
}
