/*
 * Handles the withdrawal-list response for a WalletDialog: invoke forwards to
 * ktxOnCashListArrived, which dismisses the progress dialog and, for a non-empty list, adds an
 * entry at the front before handing the list to the adapter.
 */
package com.module.jibumain.widget.dialog

import com.galmera.clibrary.net.model.response.CashExtractListResponse
import com.galmera.clibrary.net.model.response.TaskCash

internal class CashListCallback(
    private val dialog: WalletDialog
): (CashExtractListResponse) -> Unit {

    override fun invoke(ktxCashExtractList: CashExtractListResponse) {
        ktxOnCashListArrived(ktxCashExtractList)
    }

    internal fun ktxOnCashListArrived(ktxCashExtractList: CashExtractListResponse) {
        dialog.progressDialog.dismiss()
        // An empty list leaves the adapter's current data untouched, with no added entry.
        if(ktxCashExtractList.taskList.isNotEmpty()) {
            // Prepend a fixed 5-yuan withdrawal entry to the list
            ktxCashExtractList.taskList.add(0, TaskCash(stageAmount = 50000, status = -1, stageName = "5元"))
            dialog.adapter?.setNewDatas(ktxCashExtractList.taskList)
        }
    }

}
