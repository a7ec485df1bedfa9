/*
 * Wraps a plain lambda into the dialog's callback interface. The animation flag and type the
 * dialog reports are ignored, so onClose runs the same for every close.
 */
package com.synera.jibu.ui.activity.welfare

import com.utils.library.widget.dialogPop.ReceiveRedPacketDialog

/**
 * The red packet dialog's close callback as the step red packet rows set it: the packet's task (none for a local
 * packet), and what the row does once the dialog closes.
 */
fun ReceiveRedPacketDialog.setReceiveListener(taskId: Long?, onClose: () -> Unit) =
    setDataCallback(taskId, object : ReceiveRedPacketDialog.ReceiveRedPacketDialogCallback {
        override fun onDisMissCallBack(isNeedShowAnimation: Boolean, animationType: Int) = onClose()
    })
