/*
 * A gold-reward dialog that first shows the points from a bubble and offers a reward video for
 * triple gold. After the reward it switches to a collect state. createViewed wires the close and
 * action buttons, applies the bubble state, loads a native ad and logs a show event. In the bubble
 * state the action button runs playRewardVideo. Its reward callback requests a points redeem,
 * stores the response and applies the collect state. In the collect state the same button logs the
 * choice and dismisses. onDismiss then notifies the listener and loads the gold sound.
 */
package com.module.jibumain.widget.dialog

import android.content.DialogInterface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.renvaren.did.FAdsNative
import com.renvaren.did.FAdsNativeListenerImpl
import com.renvaren.did.FAdsNativeSize
import com.galmera.clibrary.connector.requestPointsRedeem
import com.galmera.clibrary.net.model.response.BubbleResponse
import com.galmera.clibrary.net.model.response.PointsRedTakeMoreResponse
import com.galmera.clibrary.net.okcore.ApiRequestService
import com.module.jibumain.R
import com.module.jibumain.databinding.ReceiveGoldDialogBinding
import com.utils.library.bi.EventType
import com.utils.library.bi.TractEventObject
import com.utils.library.delegate.PlayFadsVideoDelegate
import com.utils.library.utils.SoundPoolUntil
import com.utils.library.utils.getShowSimpleDialogProgress
import com.utils.library.widget.dialogPop.BaseDialogFragment
import kotlinx.coroutines.launch

class ReceiveGoldDialog : BaseDialogFragment<ReceiveGoldDialogBinding>() {

    /**
     * Called from onDismiss after the base dismissal has run.
     */
    interface DismissListener {
        fun onDismissed()
    }

    private var dismissListener: DismissListener? = null

    /**
     * A single FAdsNative is created on the first getAdsNative call. loadNativeAd and its close
     * and failure callbacks all share that one instance.
     */
    private val adsNativeLazy = lazy { FAdsNative() }

    fun getAdsNative(): FAdsNative {
        return adsNativeLazy.value
    }

    private var redTakeMoreResponse: PointsRedTakeMoreResponse? = null

    private var bubbleResponse: BubbleResponse? = null

    /**
     * Set only through applyState. Both click handlers read it at tap time to choose their action.
     */
    private var state:ReceiveGoldState? = null
    private val apiServiceLazy = lazy { ApiRequestService.INSTANCES }
    private val apiRequestService by apiServiceLazy
    private val videoDelegateLazy = lazy { PlayFadsVideoDelegate.INSTANCES }
    private val playVideoDelegate by videoDelegateLazy
    /**
     * Built on first use with requireContext, so the first access must happen while the dialog is
     * attached. playRewardVideo shows it, and the video-close callback dismisses it.
     */
    private val progressDialogLazy = lazy {
        requireContext().getShowSimpleDialogProgress()
    }
    private val progressDialog by progressDialogLazy

    /**
     * The state is stored before any redraw, so later taps see the new state. A state other than
     * the two known ones is stored but changes nothing on screen.
     */
    private fun applyState(receiveGoldState: ReceiveGoldState){
        state = receiveGoldState
        when (receiveGoldState) {
            DoubleReceiveState.instance -> showBubbleState()
            DismissReceiveState.instance -> showCollectState()
            else -> {}
        }
    }

    private fun showCollectState(){
        binding.animationView.visibility = View.GONE
        binding.btnGetGold.text = "开心收下"
        // If there is no redeem response, this falls back to 0. For example, 40 doubled points
        // shows "+40".
        val str = "+${redTakeMoreResponse?.doublePointsModel?.points?:0}"
        val spannableString = SpannableStringBuilder(str)
        // Only index 0 to 1, the leading "+", gets the 30dp size; true means the size is in dip
        // units.
        val sizeSpan = AbsoluteSizeSpan(30, true)
        spannableString.setSpan(
            sizeSpan,
            0,
            1,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        binding.tvNum.text = spannableString
    }

    private fun showBubbleState(){
        //应用金币
        val str = "+${bubbleResponse?.pointsBubble?.points}"
        val spannableString = SpannableStringBuilder(str)
        val sizeSpan = AbsoluteSizeSpan(30, true)
        spannableString.setSpan(
            sizeSpan,
            0,
            1,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        binding.tvNum.text = spannableString
        // The animation data and its images both come from the guide/bubble assets folder.
        binding.animationView.setImageAssetsFolder("guide/bubble/images")
        binding.animationView.setAnimation("guide/bubble/data.json")
        // The offer is three times the bubble, e.g. 20 points shows 60; no bubble shows 0.
        binding.btnGetGold.text = "看视频再得${(bubbleResponse?.pointsBubble?.points ?: 0) * 3}金币"
        // Both preview values are joined into the text as they are, so a missing preview prints as
        // null.
        binding.tvTotalGold.text = "我的金币："+bubbleResponse?.previewModel?.totalPoints+" ≈ "+bubbleResponse?.previewModel?.exchange+"元"
    }

    private fun loadNativeAd(){
        // Closing and failing handle the ad the same way: the ad is destroyed and its container is
        // hidden. The other callbacks do nothing.
        getAdsNative().show(requireActivity(),"YOUR_NATIVE_PLACEMENT_ID", FAdsNativeSize.NATIVE_375x255,binding.fadsLayout,object: FAdsNativeListenerImpl(){
            override fun onAdLoad() {

            }

            override fun onAdReady() {

            }

            override fun onAdClicked() {}

            override fun onAdClose() {
                getAdsNative().onDestroy()
                binding.fadsLayout.visibility = View.GONE
            }

            override fun onAdFailed(s: String) {
                getAdsNative().onDestroy()
                binding.fadsLayout.visibility = View.GONE
            }
        },null)
    }
    /**
     * The close listener logs "放弃翻倍" only while the double offer is still showing. Collecting
     * after the video closes the dialog without that log.
     */
    override fun createViewed() {
        binding.imgClose.setOnClickListener {
            if(state == DoubleReceiveState.instance){
                TractEventObject.tractEventMap(EventType.GOLD_RESULT.name,
                    mapOf("click" to "放弃翻倍")
                )
            }
            dismiss()
        }
        // The state must be applied before the first tap. Otherwise state stays null and the
        // button falls through to the empty branch.
        applyState(DoubleReceiveState.instance)
        // 1500 毫秒内的重复点击被忽略
        // Starting at 0 lets the first tap through, since any current time exceeds 1500.
        var lastClickTime = 0L
        binding.btnGetGold.setOnClickListener {
            val now = System.currentTimeMillis()
            // Only taps that are accepted update lastClickTime. This means a steady stream of taps
            // still gets one through every 1.5 seconds.
            if (now - lastClickTime > 1500L) {
                lastClickTime = now
                when(state){
                    DoubleReceiveState.instance ->{
                        //获取翻倍
                        lifecycleScope.launch {
                            playRewardVideo()
                        }

                    }
                    DismissReceiveState.instance ->{
                        //放弃翻倍
                        TractEventObject.tractEventMap(EventType.GOLD_RESULT.name,
                            mapOf("click" to "放弃翻倍")
                        )
                        dismiss()
                    }
                    else -> {}
                }
            }
        }
        loadNativeAd()
        TractEventObject.tractEventMap(EventType.GOLD_RESULT.name, mapOf("show" to "展示"))
    }

    override fun setBindinglayout(
        inflater: LayoutInflater,
        root: ViewGroup?
    ): ReceiveGoldDialogBinding {
        return ReceiveGoldDialogBinding.inflate(inflater)
    }

    /**
     * The progress dialog is shown before the video starts. In the delegate call, the first lambda
     * handles the reward, the second handles the video closing and hides the progress, and the
     * third is left empty.
     */
    suspend fun playRewardVideo() {
        progressDialog.show()
        playVideoDelegate.playRewardVideo(activity, null, { _ ->
            //放在生命周期安全的协程中处理上报和翻倍，页面销毁时自动停止
            lifecycleScope.launchWhenCreated {
                TractEventObject.tractEventMap(EventType.GOLD_RESULT.name,
                    mapOf("click" to "看视频得${(bubbleResponse?.pointsBubble?.points ?: 0) * 3}")
                )
                // Once doubled, the dialog shows the doubled gold and the button collects it.
                apiRequestService.bubbleConnector.requestPointsRedeem(onSuccess = {
                    redTakeMoreResponse = it
                    applyState(DismissReceiveState.instance)
                })
            }
        }, { _, _, _ ->
            //视频关闭，消除loading
            progressDialog.dismiss()
        }, {

        })
    }

    /**
     * The listener and the sound load run after the base dismissal. requireContext throws if the
     * dialog is already detached at this point.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onDismissed()
        SoundPoolUntil.load(requireContext(), R.raw.gold_get)
    }

}
