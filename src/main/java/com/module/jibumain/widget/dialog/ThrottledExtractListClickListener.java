/*
 * A click listener that opens WalletDialog's extract-list sheet at most once per debounceInterval.
 * The last-click time lives in a Ref.LongRef supplied by the caller, so listeners that share one
 * ref also share one window. A click that comes too early is ignored, or answered with a toast
 * when showWarning is set.
 */
package com.module.jibumain.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.utils.library.widget.dialogPop.StrongBottomSheetDialog;

import kotlin.jvm.internal.Ref;

/**
 * Debounced opening of the extract-list bottom sheet, so fast taps cannot open it twice.
 */
public final class ThrottledExtractListClickListener implements View.OnClickListener {
        /**
         * Example: with a 1000 ms interval and the last click at 5000, a click at 5800 is refused
         * and one at 6100 opens the sheet; one at exactly 6000 is refused too, since the test is
         * strictly greater.
         */
        @Override
        public final void onClick(View it) {
            long currentTime = System.currentTimeMillis();
            // A ref that starts at 0 lets the first click through.
            long lastTime = lastClickTime.element;
            if (currentTime - lastTime > debounceInterval) {
                // Stored before the sheet is shown, so even a show that throws starts a new
                // window.
                lastClickTime.element = currentTime;
                // requireFragmentManager throws IllegalStateException if the wallet dialog is not
                // attached to a fragment manager.
                StrongBottomSheetDialog safeDialog = WalletDialog.accessExtractListDialog(this.dialog); FragmentManager fragmentManager = this.dialog.requireFragmentManager();
                // The sheet is registered under the tag "tag".
                safeDialog.show(fragmentManager, "tag");
            } else if (showWarning) {
                // The context comes from the view given at construction, not from the clicked view
                // argument.
                Context context = view.getContext();
                com.galmera.clibrary.support.Toaster.show(context, "请勿频繁操作");
            }
        }

    public ThrottledExtractListClickListener(View view, long debounceInterval, Ref.LongRef lastClickTime, boolean showWarning, WalletDialog dialog) {
        this.view = view;
        this.debounceInterval = debounceInterval;
        this.lastClickTime = lastClickTime;
        this.showWarning = showWarning;
        this.dialog = dialog;
    }

    final View view;
    final long debounceInterval;
    /**
     * A mutable holder owned by the caller, read and written on every click.
     */
    final Ref.LongRef lastClickTime;
    final boolean showWarning;
    final WalletDialog dialog;
}
