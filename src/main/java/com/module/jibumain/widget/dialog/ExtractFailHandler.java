/*
 * Handles a failed cash extraction reported through a two-argument Kotlin callback. It shows a
 * toast on the WalletDialog reached through the owner chain, then dismisses that dialog's progress
 * dialog.
 */
package com.module.jibumain.widget.dialog;

import android.content.Context;

import com.module.jibumain.R;

final class ExtractFailHandler extends kotlin.jvm.internal.Lambda
    implements kotlin.jvm.functions.Function2<Integer, String, kotlin.Unit> {
  final ExtractCashConnectorCoroutine owner;

  public final void onExtractFailed(int code, String message) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
    Context context = owner.owner.owner.owner.owner.owner.this$0.getContext();
    if (context != null) {
      String toast = message;
      // Only code 40002 shows the message passed in. Any other code, for example 500, shows the
      // generic extract_cash_fail string instead.
      if (code != 40002) {
        toast =
            owner.owner.owner.owner.owner.owner.this$0.getString(R.string.extract_cash_fail);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(toast, "getString(\n             …                        )");
      }
      com.galmera.clibrary.support.Toaster.show(context, toast);
    }
    // This runs even when the context is null, so the progress dialog is dismissed whether or not
    // a toast was shown.
    WalletDialog.access$getProgressDialog(owner.owner.owner.owner.owner.owner.this$0).dismiss();
  }

  @Override
  public kotlin.Unit invoke(Integer num, String str) {
    onExtractFailed(num, str);
    return kotlin.Unit.INSTANCE;
  }

  ExtractFailHandler(ExtractCashConnectorCoroutine $receiver) {
    super(2);
    this.owner = $receiver;
  }
}
