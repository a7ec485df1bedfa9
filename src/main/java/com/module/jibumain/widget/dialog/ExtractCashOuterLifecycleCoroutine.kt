/*
 * Runs the dialog's login-tracking request while the fragment is at least CREATED, and returns
 * once its lifecycle is destroyed.
 */
package com.module.jibumain.widget.dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun Fragment.ExtractCashOuterLifecycleCoroutine(
    ktxWalletDialog: WalletDialog
) {
    this.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
        ktxWalletDialog.ExtractCashUserConnectorCoroutine()
    }
}
