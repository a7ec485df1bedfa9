package com.renrora.lucky.fragment;

import com.utils.library.widget.dialogPop.WithdrawalsDialog;

public final class LuckyDrawWithdrawalDismissListener implements WithdrawalsDialog.WithdrawalsDialogCallback {
    final LuckyDrawNewFragmentDismissHandler owner;

    @Override
    public void onDisMissCallBack(boolean status) {
        // The dismiss status is ignored; every dismissal is forwarded to the fragment's
        // withdrawals handler.
        LuckyDrawNewFragment.withdrawalsHandlerOf(owner.this$0).onWithdrawalsDismissed();
    }

    LuckyDrawWithdrawalDismissListener(LuckyDrawNewFragmentDismissHandler owner) {
        super();
        this.owner = owner;
    }
}
