/*
 * Opens login from the dialog's activity, passing LaunchInScopeAction and KillAppDialogAction as
 * the callbacks.
 */
package com.module.jibumain.widget.dialog

internal suspend fun WalletDialog.ExtractCashUserConnectorCoroutine() {
    apiRequestService.userConnector.
    trackAndOpenLogin(requireActivity(),
        LaunchInScopeAction(this), KillAppDialogAction(this))
}
