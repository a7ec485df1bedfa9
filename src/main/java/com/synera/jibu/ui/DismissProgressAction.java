/*
 * Zero-argument Kotlin function object that closes the splash progress dialog. It finds the
 * activity by walking the owner chain from the login check step back through the coroutine and
 * callback objects to the splash scope.
 */
package com.synera.jibu.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DismissProgressAction extends Lambda implements Function0 {

  final LoginCheckSuspend owner;

  public final void runDismissProgress() {
    SplashActivity.progressDialogOf(
        owner.connectorCoroutine.loginCoroutine.launchAction.owner.owner.activity).dismiss();
  }

  @Override public Object invoke() {
    runDismissProgress();
    return Unit.INSTANCE;
  }

  DismissProgressAction(LoginCheckSuspend owner) {
    // super(0) declares an arity of zero for Kotlin's function machinery.
    super(0);
    this.owner = owner;
  }
}
