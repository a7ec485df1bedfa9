/*
 * Suspend wrapper that starts reward-video playback on the receive dialog.
 */
package com.module.jibumain.widget.dialog

internal suspend fun RedPacketDoubleClickListener.ReceiveGoldDialogCoroutine() {
    receiveDialog.playRewardVideo()
}
