/*
 * Requests a withdrawal of amount; success opens an InviteDialog and updates the double-gold
 * label, and failure shows the message as a toast.
 */
package com.module.jibumain.widget.dialog

internal suspend fun WalletDialog.ExtractCashConnectorCoroutine(
    amount: Long
) {
    apiRequestService.cashConnector.fetchCashBalance(amount, {
        InviteDialog(AppBadgerDialogProvider.provideAppCashPresenter(activity))
            .showCashSuccess(it, this@ExtractCashConnectorCoroutine.amount, switch_invite_switch?.isChecked?:false)
        // this@ExtractCashConnectorCoroutine is the WalletDialog receiver, so this reads the
        // dialog's amount field, not the parameter.
        tv_double_gold_amount?.text = (this@ExtractCashConnectorCoroutine.amount - 1).toString()
    }, { case, message ->
        ToastUtils.showShort(message)
    })
}
