/*
 * No-argument callback that calls ktxKillAppDialog with the WalletDialog's context, which is read
 * only when it is invoked.
 */
package com.module.jibumain.widget.dialog

import com.utils.library.utils.ktxKillAppDialog

internal class KillAppDialogAction(
    private val dialog: WalletDialog
) : () -> Unit {
    override fun invoke() {
        ktxKillAppDialog(context = dialog.requireContext())
    }
}
