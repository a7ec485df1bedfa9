/*
 * One-argument function object that takes a message string, records a start-page tracking event,
 * closes the progress dialog and shows a non-cancelable yes/cancel alert with that message. Both
 * buttons only dismiss the alert.
 */
package com.synera.jibu.ui;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.utils.library.bi.EventType;
import com.utils.library.bi.TractEventObject;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ShowAlertDialogAction extends Lambda implements Function1 {

  final UserConnectorCoroutine owner;

  public final void invoke(String entry) {
    // A null argument throws here, with "it" as the reported parameter name.
    Intrinsics.checkNotNullParameter(entry, "it");
    // The event is recorded before any UI work, so it is logged even when the alert is not shown.
    TractEventObject.INSTANCE.tractEventMap(EventType.START_PAGE.getValue(),
        MapsKt.mapOf(TuplesKt.to("start", "启动页")));
    SplashActivity.progressDialogOf(owner.loginCoroutine.launchAction.owner.owner.activity)
        .dismiss();

    final SplashActivity activity = owner.loginCoroutine.launchAction.owner.owner.activity;
    final String yes = activity.getString(com.galmera.clibrary.R.string.text_yes);
    Intrinsics.checkNotNullExpressionValue(yes, "getString(com.galmera.clibrary.R.string.text_yes)");
    final String no = activity.getString(com.galmera.clibrary.R.string.text_cancel);
    Intrinsics.checkNotNullExpressionValue(no, "getString(com.galmera.cli\u2026ary.R.string.text_cancel)");
    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
    builder.setMessage(entry);
    // setCancelable(false) blocks the back button and setCanceledOnTouchOutside(false) below
    // blocks outside taps, so only a button closes the alert.
    builder.setCancelable(false);
    builder.setPositiveButton(yes, new DismissDialogListener());
    builder.setNegativeButton(no, NegativeDismissListener.INSTANCE);
    // The alert is shown only while the activity is not finishing, because showing a dialog on a
    // finishing activity can throw a window BadTokenException.
    if ((activity instanceof AppCompatActivity) && !activity.isFinishing()) {
      AlertDialog dialog = builder.show();
      dialog.setCanceledOnTouchOutside(false);
    }
    if (((Object) activity instanceof Fragment) && !((Fragment) (Object) activity).isResumed()) {
      AlertDialog dialog = builder.show();
      dialog.setCanceledOnTouchOutside(false);
    }
  }

  /**
   * Entry point used through the Function1 interface; the cast throws ClassCastException for any
   * non-String argument.
   */
  @Override public Object invoke(Object o) {
    invoke((String) o);
    return Unit.INSTANCE;
  }

  ShowAlertDialogAction(UserConnectorCoroutine owner) {
    super(1);
    this.owner = owner;
  }
}
