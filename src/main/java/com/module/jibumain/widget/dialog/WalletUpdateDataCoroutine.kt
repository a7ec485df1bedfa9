/*
 * Shows progress, then starts two requests: the withdrawal list goes to CashListCallback, and the
 * points preview sets the gold fields and the amount label.
 */
package com.module.jibumain.widget.dialog

internal suspend fun WalletDialog.WalletUpdateDataCoroutine() {
    this.progressDialog.show()
    apiRequestService.cashConnector.fetchExtractList(CashListCallback(this), {
        progressDialog.dismiss()
    })
    apiRequestService.goldsConnector.fetchPointsPreview({
        goldAmount = it.amount
        goldBean = it.amountProportion
        // For example, goldAmount 5000 and goldBean 2000 give 5000 * 2000 / 10000 = 1000.
        amount = goldAmount * goldBean / 10000
        tv_amount?.text = amount.toString()
    },NoOpStringCallback.instance)
}
