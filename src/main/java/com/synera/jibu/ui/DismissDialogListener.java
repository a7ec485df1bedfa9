/*
 * Button listener that closes the dialog it belongs to and does nothing when handed a null dialog.
 */
package com.synera.jibu.ui;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {

  @Override // android.content.DialogInterface.OnClickListener
  public final void onClick(DialogInterface it, int which) {
    if (it != null) {
      it.dismiss();
    }
  }
}
