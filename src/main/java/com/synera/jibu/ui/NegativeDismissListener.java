/*
 * Stateless negative-button listener that just dismisses the dialog; a single shared instance
 * serves every caller.
 */
package com.synera.jibu.ui;

import android.content.DialogInterface;

public final class NegativeDismissListener implements DialogInterface.OnClickListener {

  public static final NegativeDismissListener INSTANCE = new NegativeDismissListener();

  @Override // android.content.DialogInterface.OnClickListener
  public final void onClick(DialogInterface dialog, int id) {
    dialog.dismiss();
  }
}
