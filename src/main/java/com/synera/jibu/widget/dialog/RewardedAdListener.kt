/*
 * Both listeners tie a dialog's progress spinner to the video: whichever of load or failure comes
 * first dismisses it. Only the wallet listener acts on close, where it calls the wallet's
 * dissmissByAds. Neither listener does anything on onReward.
 */
package com.synera.jibu.widget.dialog

/**
 * The wallet's "more by video": the progress goes once the video shows or fails, and the wallet closes with the
 * video.
 */
internal class RewardedAdListener(private val dialog: WalletDialog) : RewardCallback {
    override fun onAdLoad() {
        dialog.progressDialog.dismiss()
    }

    override fun onAdFail(error: String?) {
        dialog.progressDialog.dismiss()
    }

    override fun onReward() {}

    override fun onAdClose() {
        dialog.dissmissByAds()
    }
}

/**
 * The withdrawal dialog's further video: the progress goes once the video shows or fails.
 */
internal class WithdrawalsRewardCallback(private val dialog: WithdrawalsDialog) : RewardCallback {
    override fun onAdLoad() {
        dialog.progressDialog.dismiss()
    }

    override fun onAdFail(error: String?) {
        dialog.progressDialog.dismiss()
    }

    override fun onReward() {}

    override fun onAdClose() {}
}
