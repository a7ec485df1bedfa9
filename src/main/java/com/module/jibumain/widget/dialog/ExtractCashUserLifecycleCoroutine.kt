/*
 * Runs the WeChat login on the dialog while the fragment is at least CREATED, and returns once the
 * fragment's lifecycle is destroyed.
 */
package com.module.jibumain.widget.dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun Fragment.ExtractCashUserLifecycleCoroutine(
    ktxWalletDialog: WalletDialog
) {
    this.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
        ktxWalletDialog.ExtractCashUserCoroutine()
    }
}
