/*
 * Receives the result of the configuration request made from the splash screen. On failure it
 * closes the progress dialog and shows a kill-app dialog with the error text. On success it starts
 * a WeChat login through the shared user connector, passing one action that launches the splash
 * coroutine and one that reports failure.
 */
package com.synera.jibu.ui;

import com.galmera.clibrary.net.okcore.ApiRequestService;
import com.pu.una.RxCallback;
import com.utils.library.utils.ActivityFragmentKtxKt;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigRequestCallback implements RxCallback {

  /**
   * Every follow-up action reaches the splash activity through this reference.
   */
  final SplashActivityScope owner;
  ConfigRequestCallback(SplashActivityScope owner) {
    this.owner = owner;
  }

  @Override public void failed(String code, String err) {
    Intrinsics.checkNotNullParameter(code, "code");
    Intrinsics.checkNotNullParameter(err, "error");
    SplashActivity.progressDialogOf(owner.activity).dismiss();
    // The error text is appended after a fixed prefix so the dialog shows both.
    final String msg = "配置拉取失败:" + err;
    ActivityFragmentKtxKt.ktxKillAppDialog(owner.activity, msg);
  }

  @Override public void success(String res) {
    Intrinsics.checkNotNullParameter(res, "res");
    // Both actions receive this callback so they can reach the activity through owner.owner.
    ApiRequestService.Companion.getINSTANCES().getUserConnector()
        .loginWithWeChat(false, owner.activity, new LaunchSplashCoroutineAction(this),
            new ShowConfigFailureAction(this));
  }
}
