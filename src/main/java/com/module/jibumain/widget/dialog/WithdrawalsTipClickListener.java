/*
 * Click listener that shows a new withdrawals tip dialog on each click. It uses the wallet
 * dialog's fragment manager and the tag tip.
 */
package com.module.jibumain.widget.dialog;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.utils.library.databinding.DialogWithdrawalsTipBinding;
import com.utils.library.widget.dialogPop.BaseDialogFragment;
import com.utils.library.widget.dialogPop.WithdrawalsTipDialog;

final class WithdrawalsTipClickListener implements View.OnClickListener {

    WithdrawalsTipClickListener(WalletDialog dialog) {
        this.dialog = dialog;
    }

    final WalletDialog dialog;

    @Override
    public final void onClick(View it) {
        // requireFragmentManager throws IllegalStateException when the wallet dialog is not
        // attached.
        BaseDialogFragment<DialogWithdrawalsTipBinding> safeDialog = new WithdrawalsTipDialog(); FragmentManager fragmentManager = this.dialog.requireFragmentManager();
        safeDialog.show(fragmentManager, "tip");
    }
}
