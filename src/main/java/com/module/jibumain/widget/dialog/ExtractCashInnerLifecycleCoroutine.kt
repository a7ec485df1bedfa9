/*
 * Runs the dialog's withdrawal request for amount while the fragment is at least CREATED, and
 * returns once the fragment's lifecycle is destroyed.
 */
package com.module.jibumain.widget.dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun Fragment.ExtractCashInnerLifecycleCoroutine(
    ktxWalletDialog: WalletDialog,
    amount: Long
) {
    this.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
        ktxWalletDialog.ExtractCashConnectorCoroutine(amount)
    }
}
