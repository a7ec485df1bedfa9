/*
 * Failure handler for the WeChat login call: it closes the splash progress dialog and shows a
 * kill-app dialog with the failure text. The owner field links back to the configuration callback
 * and, through it, to the activity.
 */
package com.synera.jibu.ui;

import com.utils.library.utils.ActivityFragmentKtxKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ShowConfigFailureAction extends Lambda implements Function1 {

  final ConfigRequestCallback owner;

  public final void invoke(String fail) {
    Intrinsics.checkNotNullParameter(fail, "fail");
    // The progress dialog is dismissed first so it does not stay on screen behind the kill-app
    // dialog.
    SplashActivity.progressDialogOf(owner.owner.activity).dismiss();
    ActivityFragmentKtxKt.ktxKillAppDialog(owner.owner.activity, fail);
  }

  /**
   * Entry point used through the Function1 interface; it casts to String and returns Unit as
   * Kotlin expects.
   */
  @Override public Object invoke(Object o) {
    invoke((String) o);
    return Unit.INSTANCE;
  }

  ShowConfigFailureAction(ConfigRequestCallback owner) {
    super(1);
    this.owner = owner;
  }
}
