/*
 * Reacts to the withdrawals dialog closing by starting a coroutine on the owning fragment's
 * lifecycle scope, whatever the dismiss status.
 */
package com.renrora.envelop_group;

import androidx.lifecycle.LifecycleOwnerKt;

import com.utils.library.widget.dialogPop.WithdrawalsDialog;

public final class EnvelopGroupWithdrawalDismissListener implements WithdrawalsDialog.WithdrawalsDialogCallback {
    final EnvelopGroupFragmentDismissOwner owner;

    EnvelopGroupWithdrawalDismissListener(EnvelopGroupFragmentDismissOwner owner) {
        this.owner = owner;
    }

    @Override
    public void onDisMissCallBack(boolean status) {
        EnvelopGroupFragment fragment = owner.this$0;
        // launchWhenCreated holds the block back while the fragment's lifecycle is below CREATED;
        // this listener is passed into the block.
        LifecycleOwnerKt.getLifecycleScope(fragment).launchWhenCreated(new PointsLifecycleLaunch(fragment, null, this));
    }
}
