/*
 * Click listener that reloads the wallet dialog's gold balance at most once per debounceInterval
 * ms. It keeps the last accepted click time in a LongRef and, when showWarning is set, toasts
 * 请勿频繁操作 for clicks that come too soon.
 */
package com.module.jibumain.widget.dialog;

import android.content.Context;
import android.view.View;

import com.galmera.clibrary.support.Toaster;

import kotlin.jvm.internal.Ref;

public final class ThrottledWalletClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View v) {
            long currentTime = System.currentTimeMillis();
            long lastTime = lastClickTime.element;
            // Strict comparison: with interval 500 and last click at 1000, a click at 1500 is
            // rejected and one at 1501 is accepted.
            if (currentTime - lastTime > debounceInterval) {
                // Only accepted clicks move the stored time, so a rejected click does not extend
                // the wait.
                lastClickTime.element = currentTime;
                WalletDialog.callLoadGoldBalance(this.dialog);
            } else if (showWarning) {
                Context context = view.getContext();
                Toaster.show(context, "请勿频繁操作");
            }
        }

    public ThrottledWalletClickListener(View view, long debounceInterval, Ref.LongRef lastClickTime, boolean showWarning, WalletDialog dialog) {
        this.view = view;
        this.debounceInterval = debounceInterval;
        this.lastClickTime = lastClickTime;
        this.showWarning = showWarning;
        this.dialog = dialog;
    }

    final View view;
    final long debounceInterval;
    final Ref.LongRef lastClickTime;
    final boolean showWarning;
    final WalletDialog dialog;
}
