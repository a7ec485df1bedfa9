package com.galmera.clibrary.connector

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.galmera.clibrary.StringDecoder
import com.galmera.clibrary.net.model.response.AllowData
import com.galmera.clibrary.net.okcore.catchError
import com.galmera.clibrary.net.okcore.okhttpFlowRequest
import com.galmera.clibrary.net.okcore.okhttpFlowRequestString
import com.pu.una.net.KeyModel
import com.renvaren.did.FAdsRewardedVideo
import com.utils.library.delegate.PlayFadsVideoDelegate
import java.lang.ref.WeakReference

class PaymentApi {

    /**
     * Plays a rewarded video on the context's activity through the callback's delegate, on the main thread (a web
     * page's script bridge calls in from its own thread), and tells the callback how it went.
     */
    fun show(context: Context, callback: RewardedShowCallback) {
        Handler(Looper.getMainLooper()).post {
            callback.delegate.playRewardVideo(
                context as? Activity,
                onPointsGranted = { ecpm -> callback.onRewarded(ecpm) },
                fail = { callback.onFailed() },
                onSuccess = { rewarded, _, _ -> callback.onClosed(rewarded) }
            )
        }
    }

    suspend fun requestRecharge(
        activity: FragmentActivity,
        amount: Double,
        key: String,
        onDone: () -> Unit = {}
    ) {
        val url = StringDecoder.decode("")
        val model = KeyModel.create()
            .of(StringDecoder.decode(""), amount)
            .of(StringDecoder.decode(""), key)
        okhttpFlowRequestString(url, model, { _, _ -> if (!activity.isFinishing) onDone() })
            .catchError { if (!activity.isFinishing) onDone() }
            .collect { if (!activity.isFinishing) onDone() }
    }

    suspend fun requestPayment(
        activity: FragmentActivity,
        amount: Double,
        key: String,
        onDone: () -> Unit
    ) {
        val url = StringDecoder.decode("")
        okhttpFlowRequestString(
            url,
            onError = { _, _ -> if (!activity.isFinishing) onDone() }
        )
            .catchError { if (!activity.isFinishing) onDone() }
            .collect { requestRecharge(activity, amount, key, onDone) }
    }

    suspend fun fetchAllowData(
        onSuccess: (AllowData) -> Unit = {},
        onError: (String) -> Unit = {}
    ) {
        val url = StringDecoder.decode("")
        okhttpFlowRequest(url, AllowData::class.java, onError = { _, message -> onError(message) })
            .catchError { }
            .collect { response -> onSuccess(response) }
    }


    // The rewarded video calls synera's pages make, each one video through PlayFadsVideoDelegate.
    private var lastVideo: Pair<WeakReference<Context>, RewardedAdCallback>? = null

    fun showRewardedAd(context: Context, callback: RewardedAdCallback) {
        lastVideo = WeakReference(context) to callback
        PlayFadsVideoDelegate.INSTANCES.playRewardVideo(
            context as? Activity,
            onShow = { callback.onAdLoad() },
            onPointsGranted = { callback.onReward() },
            fail = { callback.onAdFail(null) },
            onSuccess = { _, _, _ -> callback.onAdClose() }
        )
    }

    fun showRewardVideo(context: Context, callback: RewardedAdCallback) = showRewardedAd(context, callback)

    fun showRewardedVideo(context: Context, callback: RewardedAdCallback) = showRewardedAd(context, callback)

    fun requestRewardedNum(context: Context, callback: RewardedAdCallback) = showRewardedAd(context, callback)

    /** Whether a next video is loaded and can be shown at once. */
    fun isAdAvailable(): Boolean = FAdsRewardedVideo.isReady()

    /** Shows the next video to the page and callback of the last one; nothing if that page is gone. */
    fun showAd() {
        val (context, callback) = lastVideo ?: return
        showRewardedAd(context.get() ?: return, callback)
    }

}
