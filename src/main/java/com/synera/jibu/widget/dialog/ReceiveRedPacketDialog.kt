/*
 * Wraps the library's red packet dialog so that the caller's two lambdas replace its single
 * dismiss callback. Every dismissal arrives through onDisMissCallBack. A true first argument goes
 * to receiveCallBack with both values, and anything else goes to dialogCancelListener, so exactly
 * one of the two runs for each dismissal.
 */
package com.synera.jibu.widget.dialog

import com.utils.library.widget.dialogPop.ReceiveRedPacketDialog as RedPacketDialog

/**
 * synera's red packet dialog is com.utils.library's ReceiveRedPacketDialog, made in synera's call form: the
 * packet's task, receiveCallBack(true, 1 when the packet was taken else 0) when it closes after being opened,
 * dialogCancelListener when it is closed unopened. The kind of packet the caller names (full reward, surprise
 * packet) goes through the dialog's one flow.
 */
fun ReceiveRedPacketDialog(
    @Suppress("UNUSED_PARAMETER") isFullReward: Boolean = false,
    taskid: Long? = null,
    @Suppress("UNUSED_PARAMETER") isSupirseEnvelop: Boolean = false,
    dialogCancelListener: () -> Unit = {},
    receiveCallBack: (Boolean, Int) -> Unit = { _, _ -> },
): RedPacketDialog {
    val dialog = RedPacketDialog()
    dialog.setDataCallback(taskid, object : RedPacketDialog.ReceiveRedPacketDialogCallback {
        override fun onDisMissCallBack(isNeedShowAnimation: Boolean, animationType: Int) {
            // Only the true branch passes animationType on; a false dismissal drops it, so the
            // cancel listener receives no value.
            if (isNeedShowAnimation) {
                receiveCallBack(isNeedShowAnimation, animationType)
            } else {
                dialogCancelListener()
            }
        }
    })
    return dialog
}
