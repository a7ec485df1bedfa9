/*
 * Shows a full-screen withdrawal dialog with four panels (start, loading, success, red packet), of
 * which changeState makes one visible and fills it. On creation it first subscribes to a WeChat
 * login result on LiveDataBus and then enters the start panel. The start panel's withdraw button
 * either runs the cash extraction directly, if already logged in, or starts a WeChat login whose
 * outcome comes back through that subscription. The success panel can launch a rewarded video
 * behind a progress dialog. Every dismissal closes that progress dialog and reports
 * isNeedShowAnimation to the caller's callback.
 */
package com.synera.jibu.widget.dialog

import android.content.DialogInterface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.lifecycle.Observer

import cn.shuzilm.core.Main

import com.galmera.clibrary.bi.core.cache.wxLogined
import com.galmera.clibrary.net.model.response.PointsPrivewResponse
import com.galmera.clibrary.net.model.response.PointsRedTakeMoreResponse
import com.galmera.clibrary.net.model.response.WithDrawlsResponse
import com.galmera.clibrary.net.okcore.ApiRequestService
import com.galmera.clibrary.support.LiveDataBus
import com.synera.jibu.StringResolver
import com.synera.jibu.delegate.PlayVideoDelegate
import com.utils.library.bi.EventType
import com.utils.library.bi.TractEventObject
import com.utils.library.databinding.ReceiveDialogBinding
import com.mdid.iidentifier.utils.BiDevice
import com.utils.library.utils.getShowSimpleDialogProgress
import com.utils.library.widget.dialogPop.BaseDialogFragment
import com.utils.library.widget.dialogPop.SimpleProgressDialog

/**
 * pointsPrivewResponse supplies the totalCash shown and tracked on the start panel;
 * onDisMissCallBack is invoked from onDismiss with the current isNeedShowAnimation value.
 */
class WithdrawalsDialog(
    private val pointsPrivewResponse: PointsPrivewResponse,
    val onDisMissCallBack: ((Boolean) -> Unit) = {} //关闭callback
) : BaseDialogFragment<ReceiveDialogBinding>() {

    // Read by resolveSuccess; while null, the cash and points texts fall back to 0.
    private var withDrawlsResponse: WithDrawlsResponse? = null
    // Read by resolveGetRedPacketSuccess; while null, the points text falls back to 0.
    private var pointsRedTakeMoreResponse: PointsRedTakeMoreResponse? = null
    // Starts false, becomes true only via the red packet get button and false via the success
    // close button; other dismissals report whatever value it last held.
    private var isNeedShowAnimation: Boolean = false
    private val playVideoDelegate by lazy {
        PlayVideoDelegate.getInstance()
    }
    // Created on first access through requireContext, and dismiss() always accesses it, so it is
    // built even when no video was ever shown.
    val progressDialog: SimpleProgressDialog by lazy {
        requireContext().getShowSimpleDialogProgress()
    }

    private val apiRequestService by lazy {
        ApiRequestService.INSTANCES
    }

    // Each non-start branch hides three panels and shows one before filling it; the start branch
    // leaves visibility unchanged, so the start panel appears as the layout initially defines it.
    private fun changeState(state: ReceiveState) {
        when (state) {
            ReceiveState.StartState -> {
                resolveStateStart()
            }
            ReceiveState.LoadingState -> {
                binding.stateStart.root.visibility = View.GONE
                binding.stateLoading.root.visibility = View.VISIBLE
                binding.stateSuccess.root.visibility = View.GONE
                binding.stateGetRedPacket.root.visibility = View.GONE
                //处理 loading
                resolveStateLoading()
            }
            ReceiveState.SuccessState -> {
                binding.stateStart.root.visibility = View.GONE
                binding.stateLoading.root.visibility = View.GONE
                binding.stateSuccess.root.visibility = View.VISIBLE
                binding.stateGetRedPacket.root.visibility = View.GONE
                //处理 success
                resolveSuccess()
            }
            ReceiveState.RedPacketState -> {
                binding.stateStart.root.visibility = View.GONE
                binding.stateLoading.root.visibility = View.GONE
                binding.stateSuccess.root.visibility = View.GONE
                binding.stateGetRedPacket.root.visibility = View.VISIBLE
                //处理 红包奖励
                resolveGetRedPacketSuccess()
            }
            else -> {
                //其余状态无需处理
            }
        }
    }

    // Records a tracking event, then calls Main.getQueryID with a metadata value looked up through
    // BiDevice; the empty trailing lambda means the result is not used here.
    private fun extractCash() {
        val context = requireContext()
        TractEventObject.tractEventJson(
            StringResolver.resolve(""),
            mapOf(StringResolver.resolve("") to StringResolver.resolve(""))
        )
        Main.getQueryID(
            context,
            BiDevice.getMetaValue(
                context,
                StringResolver.resolve("")
            ),
            StringResolver.resolve(""), 1
        ) { }
    }


    private fun registWxLoginResponse() {
        // The observer is tied to this fragment's lifecycle, so it stops receiving once the
        // fragment is destroyed; true repeats the same steps as extractCash.
        LiveDataBus.get().with(StringResolver.resolve(""), Boolean::class.java).observe(this, Observer {
            if (it) {
                //若登录成功 , 执行提现请求
                val context = requireContext()
                TractEventObject.tractEventJson(
                    StringResolver.resolve(""),
                    mapOf(StringResolver.resolve("") to StringResolver.resolve(""))
                )
                Main.getQueryID(
                    context,
                    BiDevice.getMetaValue(
                        context,
                        StringResolver.resolve("")
                    ),
                    StringResolver.resolve(""), 1
                ) { }
            } else {
                // A false login result closes the dialog instead of extracting cash.
                dismiss()
            }
        })
    }

    private fun resolveGetRedPacketSuccess() {
        // The flag is set before dismiss so that onDismiss reports true to the callback.
        binding.stateGetRedPacket.btnGet.setOnClickListener {
            //点击领取按钮
            TractEventObject.tractEventMap(
                EventType.NEW_PROCESS.name,
                mapOf(StringResolver.resolve("") to StringResolver.resolve(""))
            )
            isNeedShowAnimation = true
            dismiss()
        }
        // Shows the doubled points, or 0 when no response is held.
        binding.stateGetRedPacket.tvMoney.text = "${
            (pointsRedTakeMoreResponse?.doublePointsModel?.points ?: 0)
        }"
        binding.stateGetRedPacket.tvUnit.text = StringResolver.resolve("")
        binding.stateGetRedPacket.btnGet.text = StringResolver.resolve("")
        // Concatenates the red envelope count and total cash between resolved strings and ends
        // with the yuan sign.
        binding.stateGetRedPacket.tvTotalRed.text =
            "${StringResolver.resolve("")}${pointsRedTakeMoreResponse?.previewModel?.redEnvelopes}${StringResolver.resolve("")}" +
                    pointsRedTakeMoreResponse?.previewModel?.totalCash + "元"
        //埋点
        TractEventObject.tractEventMap(
            EventType.RED_CASH.name,
            mapOf((StringResolver.resolve("")) to StringResolver.resolve(""))
        )
    }


    private fun resolveStateLoading() {
        // Loads the loading animation named by a resolved string, then records a tracking event.
        binding.stateLoading.animationView.setAnimation(StringResolver.resolve(""))
        TractEventObject.tractEventMap(
            EventType.NEW_PROCESS.name,
            mapOf((StringResolver.resolve("")) to StringResolver.resolve(""))
        )
    }

    private fun resolveStateStart() {
        // The start panel shows the previewed total cash as plain text.
        binding.stateStart.tvMoney.text = pointsPrivewResponse.totalCash.toString()
        binding.stateStart.btnGet.setOnClickListener {
            //点击提现
            TractEventObject.tractEventMap(
                EventType.RED_CASH.name,
                mapOf(StringResolver.resolve("") to StringResolver.resolve(""))
            )
            // When not logged in, loginWithWeChat is given empty callbacks; the outcome is handled
            // only by the bus observer registered in createViewed.
            if (wxLogined()) {
                //登录了 ,直接提现
                extractCash()
            } else {
                //没有登录
                apiRequestService.userConnector.loginWithWeChat(true, requireContext(), {}, {})
            }
        }
        binding.stateStart.imgClose.setOnClickListener {
            //点击关闭
            TractEventObject.tractEventMap(
                EventType.RED_CASH.name,
                mapOf(StringResolver.resolve("") to StringResolver.resolve(""))
            )
            dismiss()
        }
        //埋点
        TractEventObject.tractEventMap(
            EventType.RED_CASH.name,
            mapOf(StringResolver.resolve("") to pointsPrivewResponse.totalCash)
        )
        TractEventObject.tractEventMap(
            EventType.RED_CASH.name,
            mapOf(StringResolver.resolve("") to StringResolver.resolve(""))
        )
    }


    private fun resolveSuccess() {
        // The span enlarges only the first character (indices 0 to 1) to 20 dip, so the resolved
        // text must hold at least one character or setSpan throws.
        val builder = SpannableStringBuilder(StringResolver.resolve(""))
        builder.setSpan(AbsoluteSizeSpan(20, true), 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        binding.stateSuccess.bigNum.text = builder
        binding.stateSuccess.receiveTip.text =
            "${StringResolver.resolve("")}${withDrawlsResponse?.cash ?: 0}${StringResolver.resolve("")}"
        binding.stateSuccess.continueVideo.text =
            "${StringResolver.resolve("")}${withDrawlsResponse?.points ?: 0}${StringResolver.resolve("")}"
        //关闭
        binding.stateSuccess.close.setOnClickListener {
            //点击关闭
            TractEventObject.tractEventMap(
                EventType.RED_CASH.name,
                mapOf(StringResolver.resolve("") to StringResolver.resolve(""))
            )
            isNeedShowAnimation = false
            dismiss()
        }
        //继续观看激励视频,防止重复点击
        val continueVideoView: View = binding.stateSuccess.continueVideo
        // Captured by the listener, so the throttle resets each time resolveSuccess runs; for
        // clicks at t, t+1200 and t+1600 ms, the second is ignored and the third runs
        // continueVideo.
        var lastClickTime = 0L
        continueVideoView.setOnClickListener {
            val now = System.currentTimeMillis()
            if (now - lastClickTime >= 1500L) {
                lastClickTime = now
                continueVideo()
            }
        }
        //埋点
        TractEventObject.tractEventMap(
            EventType.RED_CASH.name,
            mapOf(StringResolver.resolve("") to StringResolver.resolve(""))
        )

    }


    // The observer is registered before the start panel is shown, so a login started from that
    // panel always has a listener.
    override fun createViewed() {
        registWxLoginResponse()
        changeState(ReceiveState.StartState)
    }

    // Inflated without a parent; the dialog window sizing in onResume decides the final size.
    override fun setBindinglayout(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ) = ReceiveDialogBinding.inflate(inflater)!!


    override fun onResume() {
        // Widens the dialog window to fill the screen in both directions before the fragment
        // resumes.
        dialog?.window?.attributes?.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT;
            height = WindowManager.LayoutParams.MATCH_PARENT;
        }
        // Assigning the attributes back makes the window apply the changed width and height.
        dialog?.window?.attributes = dialog?.window?.attributes
        super.onResume()
    }

    override fun dismiss() {
        // Closes the progress dialog shown by continueVideo so it does not outlive this dialog.
        progressDialog.dismiss()
        super.dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base class handles the dismissal, passing whether the red packet get path
        // was taken.
        onDisMissCallBack(isNeedShowAnimation)
    }

    // Shows the progress dialog first, then requests the rewarded video only while the fragment is
    // attached, since requireContext would otherwise throw; WithdrawalsRewardCallback receives
    // this dialog.
    fun continueVideo() {
        //展示激励视频
        progressDialog.show()
        val playVideoDelegate = playVideoDelegate
        if (isAdded) {
            ApiRequestService.INSTANCES.rewardedConnector.showRewardedVideo(requireContext(),
                WithdrawalsRewardCallback(this)
            )
        }
    }


}
