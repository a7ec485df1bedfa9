/*
 * Shows progress and plays a reward video; each reward adds 10000 to the first list entry and to
 * consumeDoubleAmount, and errors and a CLOSE status go to ktxAmountErrorHandler.
 */
package com.module.jibumain.widget.dialog

import com.galmera.clibrary.net.model.response.TaskCash

internal suspend fun WalletDialog.WalletRewardVideoCoroutine() {
    progressDialog.show()
    ktxPlayVideoDelegate.playRewardVideo(activity, {
        val list = adapter?.getListData()
        if (!list.isNullOrEmpty()) {
            val cashExtractListResponse: TaskCash? = list[0]
            cashExtractListResponse?.stageAmount = (cashExtractListResponse?.stageAmount?:0) + 10000
            adapter?.notifyDataSetChanged()
        }
        // consumeDoubleAmount accumulates, so with amount 30000 and two rewards starting from zero
        // the label reads 50000.
        consumeDoubleAmount += 10000
        tv_double_gold_amount?.text = (amount + consumeDoubleAmount).toString()
    }, { amount: Int ->
        ktxAmountErrorHandler(amount)
    }, {
        // This callback triggers the verify view's click handler.
        tv_verify?.performClick()
    }, { status ->
        if (status == RewardClearStatus.CLOSE) {
            ktxAmountErrorHandler(-1)
        }
    })
}
