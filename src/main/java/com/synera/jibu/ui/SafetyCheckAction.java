/*
 * Chooses what follows the login check: on the normal app variant it shows the splash ad,
 * otherwise it shows a kill-app dialog with the not-safe message. Like the other actions, it
 * reaches the activity through the owner chain.
 */
package com.synera.jibu.ui;

import com.galmera.clibrary.bi.core.cache.CoreCacheManagerKt;
import com.utils.library.utils.ActivityFragmentKtxKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SafetyCheckAction extends Lambda implements Function0 {

  final LoginCheckSuspend owner;

  public final void runSafetyCheck() {
    if (CoreCacheManagerKt.isNormalVariant()) {
      SplashActivity.showSplashAdFor(
          owner.connectorCoroutine.loginCoroutine.launchAction.owner.owner.activity);
      // Returning here keeps the not-safe dialog from also appearing on the normal variant.
      return;
    }
    // The message is read from the utils library string resources before the dialog is shown.
    ActivityFragmentKtxKt.ktxKillAppDialog(
        owner.connectorCoroutine.loginCoroutine.launchAction.owner.owner.activity,
        owner.connectorCoroutine.loginCoroutine.launchAction.owner.owner.activity
            .getString(com.utils.library.R.string.not_safe_tip));
  }

  @Override public Object invoke() {
    runSafetyCheck();
    return Unit.INSTANCE;
  }

  SafetyCheckAction(LoginCheckSuspend owner) {
    super(0);
    this.owner = owner;
  }
}
