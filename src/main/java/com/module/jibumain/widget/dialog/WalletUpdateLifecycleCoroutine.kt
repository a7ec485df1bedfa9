/*
 * Runs the dialog's data refresh while the fragment is at least CREATED, and returns once its
 * lifecycle is destroyed.
 */
package com.module.jibumain.widget.dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun Fragment.WalletUpdateLifecycleCoroutine(
    ktxWalletDialog: WalletDialog
) {
    this.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
        ktxWalletDialog.WalletUpdateDataCoroutine()
    }
}
