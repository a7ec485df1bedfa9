/*
 * Runs a red-packet reward dialog through three screens: a packet to tap, a doubling offer and a
 * final total. Tapping the packet plays a reward video. When it completes, a first bubble fetch
 * stores startResponse and moves to the doubling screen. That screen's button plays a second
 * video, and its onShow triggers a second fetch that stores doubleResponse and moves to the total
 * screen. createViewed picks the opening screen from whether setDataCallback supplied a
 * startResponse. Each exit sets isNeedShowAnimation and animationType, which onDismiss reports to
 * the callback.
 */
package com.utils.library.widget.dialogPop

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.renvaren.did.FAdsInterstitial
import com.renvaren.did.FAdsInterstitialListener
import com.renvaren.did.FAdsNative
import com.galmera.clibrary.connector.fetchBubble
import com.galmera.clibrary.net.model.response.BubbleResponse
import com.galmera.clibrary.net.okcore.ApiRequestService
import com.galmera.clibrary.support.Toaster
import com.utils.library.R
import com.utils.library.bi.EventType
import com.utils.library.bi.TractEventObject
import com.utils.library.databinding.ReceiveRedPacketBinding
import com.utils.library.delegate.PlayFadsVideoDelegate
import com.utils.library.utils.SoundPoolUntil
import com.utils.library.utils.createRedPacketAnimation

class ReceiveRedPacketDialog : BaseDialogFragment<ReceiveRedPacketBinding>() {
    /**
     * Passed unchanged, even when null, to every fetchBubble call.
     */
    private var taskId: Long? = null
    private var receiveRedPacketDialogCallback: ReceiveRedPacketDialogCallback? = null
    /**
     * Either supplied by the caller or filled by the first fetch; if it is non-null when the view
     * is created, the packet screen is skipped.
     */
    private var startResponse: BubbleResponse? = null
    /**
     * Filled only by the second fetch; its points are added to the first fetch's points on the
     * total screen.
     */
    private var doubleResponse: BubbleResponse? = null
    /**
     * Reported in onDismiss; the packet close button sets it to false, while the other exits set
     * it to true.
     */
    private var isNeedShowAnimation = true
    /**
     * Reported in onDismiss: 0 after the close icon, 1 after accepting; the packet close button
     * leaves it as it was.
     */
    private var animationType = 0
    /**
     * Decides what a tap on btnGet does; changeState sets it before redrawing.
     */
    private var currentState: ReceiveRedPacketState? = null
    /**
     * Once the packet has been tapped, closing from the packet screen no longer shows an
     * interstitial.
     */
    private var openedRedPacket = false

    private val playVideoDelegate by lazy {
        PlayFadsVideoDelegate.INSTANCES
    }
    private val apiRequestService by lazy {
        ApiRequestService.INSTANCES
    }

    override fun createViewed() {
        startResponse?.run {
            //二次弹窗
            changeState(ReceiveRedPacketDouble)
        } ?: run {
            //首次弹窗
            changeState(ReceiveRedPacketFirst)
            playRedPacketMusic()
        }
        FAdsNative().show(mContext, "YOUR_NATIVE_PLACEMENT_ID", binding.fadsLayout)
        // Shared only by the btnGet listener below; starting at 0 lets the first tap always pass.
        var preClickTime = 0L
        binding.stateReceive.btnGet.apply {
            setOnClickListener {
                //1500ms 内的重复点击只提示
                val currentTimeMillis = System.currentTimeMillis()
                // With taps at t, t+1200 and t+1600, the second tap only shows a toast, while the
                // third passes because 1600 exceeds 1500.
                if (currentTimeMillis - preClickTime > 1500L) {
                    preClickTime = currentTimeMillis
                    when (currentState) {
                        // On the doubling screen the button starts the second video.
                        ReceiveRedPacketDouble -> {
                            TractEventObject.tractEventMap(EventType.RED_RESULT.name, mapOf("click" to "去翻倍"))
                            lifecycleScope.launchWhenCreated {
                                doubleVideo()
                            }
                        }
                        // Listed for the finish state; resolveReceiveFinish replaces this
                        // listener, so its own listener handles taps there.
                        ReceiveRedPacketFinish -> {
                            TractEventObject.tractEventMap(EventType.RED_RESULT.name, mapOf("click" to "开心收下"))
                            animationType = 1
                            isNeedShowAnimation = true
                            dismiss()
                        }
                        // On the packet screen the tap target is mainContent, not btnGet.
                        ReceiveRedPacketFirst -> {

                        }
                        else -> {}
                    }
                } else {
                    Toaster.show(context, "请勿频繁操作")
                }
            }
        }
        // Shared by the doubling and total screens; animationType 0 tells the callback the dialog
        // was closed, not accepted.
        binding.stateReceive.ivClose.setOnClickListener {
            //关闭弹窗
            isNeedShowAnimation = true
            animationType = 0
            dismiss()
            // currentState is still readable after dismiss(), so giving up the doubling is logged
            // only from that screen.
            if (currentState ==  ReceiveRedPacketDouble){
                TractEventObject.tractEventMap(EventType.RED_RESULT.name, mapOf("click" to "放弃翻倍"))
            }
        }
    }

    override fun dismiss() {
        super.dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Whichever button closed the dialog has already set both values, so the callback receives
        // that exit's pair.
        receiveRedPacketDialogCallback?.onDisMissCallBack(isNeedShowAnimation,animationType)
    }

    /**
     * 设置获取接口需要的数据与关闭监听回调
     */
    fun setDataCallback(
        taskId: Long?,
        onDisMissCallBack: ReceiveRedPacketDialogCallback,
        startResponse: BubbleResponse? = null
    ) {
        // Must run before the view is created, because createViewed reads startResponse to choose
        // the screen.
        this.taskId = taskId
        this.receiveRedPacketDialogCallback = onDisMissCallBack
        this.startResponse = startResponse
    }

    override fun setBindinglayout(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): ReceiveRedPacketBinding {
        return ReceiveRedPacketBinding.inflate(inflater)
    }

    interface ReceiveRedPacketDialogCallback {
        /**
         * isNeedShowAnimation: Boolean 是否需要开启动画
         * animationType Int  0 为关闭弹窗  1为领取红包
         */
        fun onDisMissCallBack(isNeedShowAnimation: Boolean,animationType: Int)
    }


    /**
     * 改变不同的用户状态
     * ReceiveRedPacketFirst  第一次弹出激励视频框
     * ReceiveRedPacketDouble 第二次弹出激励视频框
     * ReceiveRedPacketFinish 结算页面
     */
    private fun changeState(state: ReceiveRedPacketState) {
        // Set before the resolve call, so a btnGet tap after the switch acts on the new state.
        this@ReceiveRedPacketDialog.currentState = state
        when (state) {
            ReceiveRedPacketFirst -> {
                resolveRedPacketStart()
            }
            ReceiveRedPacketDouble -> {
                resolveReceiveDouble()
            }
            ReceiveRedPacketFinish -> {
                resolveReceiveFinish()
            }
        }
    }

    private fun firstVideo() {
        // Set as soon as playback is requested, so a cancelled or failed video still suppresses
        // the close interstitial.
        openedRedPacket = true
        playVideoDelegate.playRewardVideo(
            activity,
            onShow = {
            },
            onSuccess = { isSuccess , ecpm ,amount ->
                if(isSuccess){
                    //成功弹出视频并且播放完成
                    lifecycleScope.launchWhenCreated {
                        // The fetch runs while the fragment is at least CREATED and is cancelled
                        // when it is destroyed.
                        lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                            // The first flag marks this as the opening reward; its ecpm comes from
                            // the completed video.
                            apiRequestService.bubbleConnector.fetchBubble(
                                taskId = taskId,
                                ecpm = ecpm.toInt(),
                                play = true,
                                first = true,
                                onSuccess = {
                                    startResponse = it
                                    changeState(ReceiveRedPacketDouble)
                                    //展示
                                    TractEventObject.tractEventMap(EventType.RED_RESULT.name, mapOf("ecpm" to ecpm))
                                    TractEventObject.tractEventMap(EventType.RED_RESULT.name, mapOf("number_red" to (startResponse?.pointsBubble?.points ?: 0)))
                                },
                                onError = {
                                    Toaster.show(context, it)
                                }
                            )
                        }
                    }
                }
            },
            onCancel = {
            }
        )
    }

    private fun doubleVideo() {
        // Unlike firstVideo, the reward is requested from onShow, when the ad appears, and not
        // from onSuccess when it completes.
        playVideoDelegate.playRewardVideo(
            activity,
            onShow = { ecpm ->
                startResponse ?: return@playRewardVideo
                lifecycleScope.launchWhenCreated {
                    // Same lifecycle guard as in firstVideo; success moves the dialog to the total
                    // screen.
                    lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                        apiRequestService.bubbleConnector.fetchBubble(
                            taskId = taskId,
                            ecpm = ecpm.toInt(),
                            play = true,
                            first = false,
                            onSuccess = {
                                doubleResponse = it
                                changeState(ReceiveRedPacketFinish)
                                //展示
                                TractEventObject.tractEventMap(EventType.RED_RESULT.name, mapOf("ecpm" to ecpm))
                                TractEventObject.tractEventMap(EventType.RED_RESULT.name, mapOf("number_red" to (doubleResponse?.pointsBubble?.points ?: 0)))
                            },
                            onError = {
                                Toaster.show(context, it)
                            }
                        )

                    }
                }
            },
            onSuccess = { _, _, _ ->
            },
            onCancel = {
            }
        )
    }

    private fun playRedPacketMusic() {
        // Plays only on the first showing; a dialog opened directly on the doubling screen stays
        // silent.
        SoundPoolUntil.load(requireContext(), R.raw.red_packet_coming)
    }

    private fun resolveRedPacketStart() {
        // A separate throttle from the one on btnGet, using the same 1500 ms window.
        var preClickTime = 0L
        binding.statePacket.mainContent.apply {
            setOnClickListener {
                //1500ms 内的重复点击只提示
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - preClickTime > 1500L) {
                    preClickTime = currentTimeMillis
                    firstVideo()
                } else {
                    Toaster.show(context, "请勿频繁操作")
                }
            }
        }
        binding.statePacket.packageClose.setOnClickListener {
            // Closing from the packet screen tells the callback not to animate and leaves
            // animationType unchanged.
            isNeedShowAnimation = false
            // The interstitial shows only if the packet was never tapped, and only while an
            // activity is attached.
            if (!openedRedPacket){
                activity?.let {
                    FAdsInterstitial.show(it, "YOUR_INTERSTITIAL_PLACEMENT_ID", object : FAdsInterstitialListener {
                        override fun onInterstitialAdClosed() {
                        }

                        override fun onInterstitialAdShowFailed(msg: String?) {
                        }
                    })
                }
            }
            dismiss()
        }
        // Points the animation view at its image folder and JSON data under assets.
        binding.statePacket.animationView.imageAssetsFolder = "guide/bubble/images"
        binding.statePacket.animationView.setAnimation("guide/bubble/data.json")

        // Animates the packet root around the receive_icon view found inside it.
        binding.statePacket.root.createRedPacketAnimation(binding.statePacket.root.findViewById(R.id.receive_icon))

        binding.statePacket.title.text = "现金红包"
        binding.statePacket.subTitle.text = "无套路 无门槛"
    }

    @SuppressLint("SetTextI18n")
    private fun resolveReceiveFinish() {
        // Hides the packet screen but keeps its space in the layout, then stops any animation left
        // on it.
        binding.statePacket.root.visibility = View.INVISIBLE
        binding.statePacket.root.clearAnimation()

        // Replaces the throttled listener from createViewed, so on this screen a tap dismisses at
        // once as an accept.
        binding.stateReceive.btnGet.setOnClickListener {
            isNeedShowAnimation = true
            animationType = 1
            dismiss()
        }
        // A missing response counts as 0: start 30 plus double 30 shows "+60", and start 30 with
        // no double response shows "+30".
        val money = (startResponse?.pointsBubble?.points ?: 0) + (doubleResponse?.pointsBubble?.points ?: 0)

        binding.stateReceive.tvMoney.text = "+${money}"
        binding.stateReceive.tvUnit.text = "红包"
        binding.stateReceive.btnGet.text = "开心收下"

        // Hides the doubled preview, because the total already includes the second reward.
        binding.stateReceive.doubleContainer.visibility = View.GONE
        binding.stateReceive.root.visibility = View.VISIBLE

        TractEventObject.tractEventMap(EventType.RED_RESULT.name, mapOf("ui_show" to "翻倍红包结算页"))
    }

    @SuppressLint("SetTextI18n")
    private fun resolveReceiveDouble() {
        binding.statePacket.root.clearAnimation()
        binding.statePacket.root.visibility = View.INVISIBLE

        binding.stateReceive.root.visibility = View.VISIBLE


        // Shows an empty text, not 0, when startResponse or its points are null.
        binding.stateReceive.tvMoney.text = "${startResponse?.pointsBubble?.points ?: ""}"
        binding.stateReceive.tvUnit.text = "红包"
        binding.stateReceive.btnGet.text = "翻倍领取"

        // The preview is computed locally, for example 30 × 2 = 60, while the total screen later
        // adds what the server actually returned.
        binding.stateReceive.tvDoubleCash.text = "${(startResponse?.pointsBubble?.points ?: 0) * 2}"
        TractEventObject.tractEventMap(EventType.RED_RESULT.name, mapOf("ui_show" to "红包结算页"))
    }



}
