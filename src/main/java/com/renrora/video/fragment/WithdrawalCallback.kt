package com.renrora.video.fragment

import com.utils.library.widget.dialogPop.WithdrawalsDialog

/**
 * Closing the withdrawal dialog opened from the feed reloads the cash the feed shows.
 */
class WithdrawalCallback(private val fragment: VideoFragment) : WithdrawalsDialog.WithdrawalsDialogCallback {
    override fun onDisMissCallBack(isNeedShowAnimation: Boolean) {
        fragment.requestPoints()
    }
}
