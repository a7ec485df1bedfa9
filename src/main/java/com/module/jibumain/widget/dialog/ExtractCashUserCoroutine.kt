/*
 * Logs in with WeChat; on success it stores the token, avatar and name on the dialog, shows login
 * progress and forwards all three.
 */
package com.module.jibumain.widget.dialog

internal suspend fun WalletDialog.ExtractCashUserCoroutine() {
    apiRequestService.userConnector.loginWithWeChat(true, requireContext(), {
        token = it.token
        user_logo = it.customInfo.headIcon
        user_name = it.customInfo.username
        loginProgressDialog.show()
        ktxExtractCashUserConnectorCoroutine(user_name, user_logo, token)
    }, LoginErrorCallback.instance)
}
