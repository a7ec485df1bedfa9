package com.renrora.lucky.fragment;

import com.utils.library.widget.dialogPop.WithdrawalsDialog;

public final class LuckyDrawWithdrawalDismissListener implements WithdrawalsDialog.WithdrawalsDialogCallback {
    final LuckyDrawNewFragment owner;

    @Override
    public void onDisMissCallBack(boolean status) {
        // The dismiss status is ignored; every dismissal is forwarded to the fragment.
        owner.onWithdrawalsDismissed();
    }

    LuckyDrawWithdrawalDismissListener(LuckyDrawNewFragment owner) {
        super();
        this.owner = owner;
    }
}
