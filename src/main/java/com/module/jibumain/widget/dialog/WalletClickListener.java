/*
 * Click listener that closes the wallet dialog through WalletDialog.callDismiss.
 */
package com.module.jibumain.widget.dialog;

import android.view.View;

final class WalletClickListener implements View.OnClickListener {

    WalletClickListener(WalletDialog dialog) {
        this.dialog = dialog;
    }

    final WalletDialog dialog;

    @Override
    public final void onClick(View it) {
        WalletDialog.callDismiss(this.dialog);
    }
}
