/*
 * Drives a full-screen cash-withdrawal dialog through a small state machine: on creation it
 * fetches a points preview, then changeState picks which of four included sub-layouts (start,
 * loading, success, red packet) is shown and wires that state's buttons. Tapping withdraw on the
 * start layout checks the amount, then either calls extractCash directly or first starts a WeChat
 * authorization and waits for a value on the WX_LOGIN LiveDataBus channel. extractCash shows the
 * loading state and requests the withdrawal with the cached WeChat open id. It then moves to the
 * success state, or shows a TipDialog and closes. On dismissal, onDismiss passes
 * isNeedShowAnimation to the callback registered through setDataCallback.
 */
package com.utils.library.widget.dialogPop

import android.content.Context
import android.content.DialogInterface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.renvaren.bi.wz.FAdsView
import com.galmera.clibrary.bi.core.cache.getCacheWxId
import com.galmera.clibrary.bi.core.cache.getCacheWxOpenId
import com.galmera.clibrary.bi.core.cache.isNormalVariant
import com.galmera.clibrary.bi.core.cache.wxLogined
import com.galmera.clibrary.net.model.response.PointsPrivewResponse
import com.galmera.clibrary.net.model.response.PointsRedTakeMoreResponse
import com.galmera.clibrary.net.model.response.WithDrawlsResponse
import com.galmera.clibrary.net.okcore.ApiRequestService
import com.galmera.clibrary.support.DeviceUtils
import com.galmera.clibrary.support.LiveDataBus
import com.galmera.clibrary.support.Toaster
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.utils.library.R
import com.utils.library.bi.EventType
import com.utils.library.bi.TractEventObject
import com.utils.library.databinding.ReceiveDialogBinding
import com.utils.library.utils.checkEnv
import com.utils.library.utils.getShowSimpleCircleDialogProgress
import com.utils.library.utils.getShowSimpleDialogProgress
import com.utils.library.utils.ktxKillAppDialog

/**
 * 提现弹窗
 *
 */
class WithdrawalsDialog : BaseDialogFragment<ReceiveDialogBinding>() {

    /**
     * Null when the fragment has no activity, so every use goes through ?.; it is first built in
     * createViewed, just before the preview request.
     */
    private val circleProgress by lazy {
        activity?.let {
            it.getShowSimpleCircleDialogProgress()
        }
    }

    private val apiRequestService by lazy { ApiRequestService.INSTANCES }
    /**
     * Built with requireContext on first access, so it needs an attached fragment; the dismiss
     * override touches it on every close.
     */
    private val progressDialog by lazy {
        requireContext().getShowSimpleDialogProgress()
    }

    /**
     * Reported to the callback in onDismiss; only the red-packet confirm button sets it true, both
     * success-state buttons reset it to false, and other closes leave its current value (false
     * unless changed).
     */
    private var isNeedShowAnimation: Boolean = false //是否显示其他动画弹窗

    /**
     * Filled by the preview request in createViewed before changeState(WithdrawalStart) runs, so
     * resolveStateStart can read totalCash from it.
     */
    private var pointsPrivewResponse: PointsPrivewResponse? = null
    /**
     * Set in the withdrawal success callback just before switching to WithdrawalSuccess;
     * resolveSuccess falls back to 0 for cash and points when it is null.
     */
    private var withDrawlsResponse: WithDrawlsResponse? = null //提现详情

    /**
     * Read only by resolveGetRedPacketSuccess, which shows "0" as the amount when it or its nested
     * fields are null.
     */
    private var pointsRedTakeMoreResponse: PointsRedTakeMoreResponse? = null

    /**
     * Null until setDataCallback is called, in which case onDismiss reports nothing.
     */
    private var withdrawalsDialogCallback: WithdrawalsDialogCallback? = null

    /**
     * 改变弹窗状态
     */
    private fun changeState(state: WithdrawalState) {
        // Each handled state except WithdrawalStart hides the other three sub-layouts before its
        // resolver fills the visible one; WithdrawalStart leaves visibility as the inflated layout
        // set it, and WithdrawalFail changes nothing.
        when (state) {
            WithdrawalStart -> {
                resolveStateStart()
            }
            WithdrawalLoading -> {
                binding.stateStart.root.visibility = View.GONE
                binding.stateLoading.root.visibility = View.VISIBLE
                binding.stateSuccess.root.visibility = View.GONE
                binding.stateGetRedPacket.root.visibility = View.GONE
                resolveStateLoading()
            }
            WithdrawalFail -> {
            }
            WithdrawalSuccess -> {
                binding.stateStart.root.visibility = View.GONE
                binding.stateLoading.root.visibility = View.GONE
                binding.stateSuccess.root.visibility = View.VISIBLE
                binding.stateGetRedPacket.root.visibility = View.GONE
                resolveSuccess()
            }
            WithdrawalFinish -> {
                binding.stateStart.root.visibility = View.GONE
                binding.stateLoading.root.visibility = View.GONE
                binding.stateSuccess.root.visibility = View.GONE
                binding.stateGetRedPacket.root.visibility = View.VISIBLE

                resolveGetRedPacketSuccess()
            }
        }
    }

    /**
     * 提交提现
     */
    private fun extractCash() {
        // The work runs only inside checkEnv, with a non-null mContext, once fetchDeviceId calls
        // back; repeatOnLifecycle(CREATED) cancels the block when the lifecycle is destroyed.
        this.activity?.checkEnv {
            mContext?.let { context ->
                DeviceUtils.fetchDeviceId(context) {
                    lifecycleScope.launchWhenCreated {
                        lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                            (mContext as? FragmentActivity)
                                ?.let {
                                    TractEventObject.tractEventMap(
                                        EventType.RED_CASH.value,
                                        mapOf("click" to  "全部提现")
                                    )
                                    apiRequestService.userConnector.trackAndOpenLogin(
                                        it,
                                        {
                                            lifecycleScope.launchWhenCreated {
                                                lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                                                    // Entering the loading state before fetchWithdrawals
                                                    // keeps the animation up while the request is in
                                                    // flight; success stores the response before
                                                    // switching so resolveSuccess can read it.
                                                    changeState(WithdrawalLoading)
                                                    // On error the TipDialog is shown through
                                                    // parentFragmentManager, so it does not belong to
                                                    // this dialog and stays up after this dialog
                                                    // dismisses itself right after.
                                                    apiRequestService.cashConnector.fetchWithdrawals(
                                                        getCacheWxOpenId(),
                                                        onSuccess = {
                                                            TractEventObject.tractEventMap(
                                                                EventType.RED_CASH.name,
                                                                mapOf("state" to  "提现成功")
                                                            )
                                                            withDrawlsResponse = it
                                                            changeState(WithdrawalSuccess)
                                                        },
                                                        onError = {
                                                            TipDialog().also { dialog ->
                                                                dialog.setContent(it)
                                                            }.show(parentFragmentManager, "tipDialog")
                                                            TractEventObject.tractEventMap(
                                                                EventType.RED_CASH.name,
                                                                mapOf("state" to  "提现失败")
                                                            )
                                                            this@WithdrawalsDialog.dismiss()
                                                        }
                                                    )
                                                }
                                            }
                                        },
                                        {
                                            // Second callback of trackAndOpenLogin; no withdrawal
                                            // is attempted on this path.
                                            requireContext().ktxKillAppDialog()
                                        },
                                        false
                                    )
                                }
                        }
                    }
                }
            }
        }
    }

    /**
     * Red-packet result state; its confirm button is the only place that sets isNeedShowAnimation
     * true, so onDismiss reports true after it.
     */
    private fun resolveGetRedPacketSuccess() {
        binding.stateGetRedPacket.btnGet.setOnClickListener {
            TractEventObject.tractEventMap(
                EventType.NEW_PROCESS.name,
                mapOf("new_click" to   "提现开心收下")
            )
            isNeedShowAnimation = true
            dismiss()
        }
        binding.stateGetRedPacket.tvMoney.text =
            pointsRedTakeMoreResponse?.doublePointsModel?.redPackets?.toString() ?: 0.toString()
        binding.stateGetRedPacket.tvUnit.text = "红包"
        binding.stateGetRedPacket.btnGet.text = "开心收下"
        binding.stateGetRedPacket.tvTotalRed.text =
            "我的现金红包：" + "${pointsRedTakeMoreResponse?.previewModel?.redEnvelopes} ≈ ${pointsRedTakeMoreResponse?.previewModel?.totalCash}元"

        TractEventObject.tractEventMap(
            EventType.RED_CASH.name,
            mapOf("ui_show" to   "翻倍红包结算页")
        )
    }

    private fun resolveStateLoading() {
        // Loads the JSON animation file named here into the loading layout's animation view each
        // time the loading state is entered.
        binding.stateLoading.animationView.setAnimation("guide/progress/data.json");

        TractEventObject.tractEventMap(
            EventType.NEW_PROCESS.name,
            mapOf("ui_show" to "申请动画页")
        )
    }

    /**
     * Both click throttles here close over a local lastTime, so the 1500 ms window starts fresh
     * each time this method runs.
     */
    private fun resolveStateStart() {
        binding.stateStart.tvMoney.text = "${pointsPrivewResponse?.totalCash}"
        var lastTime = 0L
        binding.stateStart.btnGet.setOnClickListener {
            // A tap at 10000 ms sets lastTime; one at 11000 ms (gap 1000) only toasts and leaves
            // lastTime at 10000, so a tap at 11600 ms (gap 1600) goes through.
            if ((System.currentTimeMillis() - lastTime) > 1500) {
                lastTime = System.currentTimeMillis()
                TractEventObject.tractEventMap(
                    EventType.RED_CASH.name,
                    mapOf("click" to  "全部提现按钮")
                )
                // Amounts below 0.3 stop with a toast: 0.29 is refused, while 0.3 goes on to the
                // login check.
                val totalCash = pointsPrivewResponse!!.totalCash
                if (totalCash < 0.3) {
                    mContext?.let { ctx ->
                        Toaster.show(ctx, "暂未达到提现额度")
                    }
                } else {
                    // Already logged in: withdraw at once. Otherwise register the WX_LOGIN
                    // observer first, then send the WeChat authorization request.
                    if (wxLogined()) {
                        extractCash()
                    } else {
                        val ctx = requireContext()
                        // 收到登录的回调
                        LiveDataBus.get()
                            .with("WX_LOGIN", Boolean::class.java)
                            .apply { removeObservers(this@WithdrawalsDialog) }
                            .observe(this@WithdrawalsDialog) {
                                // A true value logs in through loginWithWeChat after a device id
                                // is fetched; false closes the dialog.
                                if (it) {
                                    context?.let { ctx: Context ->
                                        DeviceUtils.fetchDeviceId(
                                            ctx
                                        ) { _ ->
                                            apiRequestService.userConnector.loginWithWeChat(
                                                true,
                                                context,
                                                {
                                                    context?.let {
                                                        Toaster.show(
                                                            it,
                                                            getString(R.string.login_wx_success)
                                                        )
                                                    }

                                                    // After a successful login the withdrawal continues
                                                    // only when isNormalVariant() is true; otherwise the
                                                    // dialog stays on the start state.
                                                    if (isNormalVariant()) {
                                                        extractCash()
                                                    }
                                                },
                                                {
                                                    // A failed WeChat login closes the dialog.
                                                    dismiss()
                                                })
                                        }
                                    }
                                } else {
                                    dismiss()
                                }
                            }
                        // If createWXAPI yields null, the == false check below is false, so the
                        // else branch runs and sendReq is skipped by the safe call.
                        val api: IWXAPI? = WXAPIFactory.createWXAPI(
                            ctx,
                            getCacheWxId(),
                            true
                        )

                        //微信sdk注册app到微信
                        api?.registerApp(getCacheWxId())
                        //检查手机有没有安装微信
                        if (api?.isWXAppInstalled == false) {
                            Toaster.show(ctx, "没有安装微信")
                        } else {
                            //微信sdk登录请求的pojo，这里只需要设置参数后调用api.sendReq(req)方法即可
                            val req = SendAuth.Req()
                            // The state string is sent with the request and returned with the
                            // WeChat authorization response.
                            req.scope = "snsapi_userinfo"
                            req.state = "inland_weather_wx_state"
                            api?.sendReq(req)
                        }
                    }
                }
            } else {
                Toaster.show(binding.stateStart.btnGet.context, "请勿频繁操作")
            }
        }
        // Closing from the start state leaves isNeedShowAnimation unchanged.
        binding.stateStart.imgClose.setOnClickListener {
            TractEventObject.tractEventMap(
                EventType.RED_CASH.name,
                mapOf("click" to "关闭钱包")
            )
            dismiss()
        }

        // The amount is tracked only when the preview response is present.
        pointsPrivewResponse?.apply {
            TractEventObject.tractEventMap(
                EventType.RED_CASH.name,
                mapOf("number" to  totalCash)
            )
        }

        TractEventObject.tractEventMap(
            EventType.RED_CASH.name,
            mapOf("ui_show" to   "进入钱包页")
        )
    }

    //提现成功，展示成功页面
    private fun resolveSuccess() {
        // The span enlarges only index 0, the plus sign, to 20 dp (dip = true); the digits keep
        // the view's own text size.
        val sp = SpannableStringBuilder("+200")
        sp.setSpan(AbsoluteSizeSpan(20, true), 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        binding.stateSuccess.bigNum.text = sp
        binding.stateSuccess.receiveTip.text = "提现${withDrawlsResponse?.cash ?: 0}元成功"
        binding.stateSuccess.continueVideo.text = "看视频再得${withDrawlsResponse?.points ?: 0}红包"
        // Both success-state buttons set isNeedShowAnimation false before dismissing, so onDismiss
        // reports false from this state.
        binding.stateSuccess.close.setOnClickListener {
            TractEventObject.tractEventMap(
                EventType.RED_CASH.name,
                mapOf("click" to  "关闭额外领取提现奖励")
            )
            isNeedShowAnimation = false
            dismiss()
        }

        var lastTime = 0L
        // Same 1500 ms throttle as the start button, with its own lastTime starting at 0 so the
        // first tap always passes.
        binding.stateSuccess.continueVideo.setOnClickListener {
            if ((System.currentTimeMillis() - lastTime) > 1500) {
                lastTime = System.currentTimeMillis()
                TractEventObject.tractEventMap(
                    EventType.RED_CASH.name,
                    mapOf("click" to  "额外获取提现奖励")
                )
                isNeedShowAnimation = false
                dismiss()
            } else Toaster.show(it.context, "请勿频繁操作")
        }

        TractEventObject.tractEventMap(
            EventType.RED_CASH.name,
            mapOf("ui_show" to  "提现成功页")
        )
    }

    /**
     * Inflates without attaching to viewGroup; the full-screen size is applied to the window in
     * onResume.
     */
    override fun setBindinglayout(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): ReceiveDialogBinding = ReceiveDialogBinding.inflate(inflater)


    /**
     * The circle progress covers the preview request and both outcomes hide it: success enters the
     * start state, failure shows a toast and closes the dialog.
     */
    override fun createViewed() {
        mContext?.apply {
            FAdsView.report(this, binding.stateStart.btnGet, "all_cash")
        }
        circleProgress?.show()
        lifecycleScope.launchWhenCreated {
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // 请求红包
                apiRequestService.goldsConnector.fetchPointsPreview({
                    pointsPrivewResponse = it
                    circleProgress?.dismiss()
                    changeState(WithdrawalStart)
                }, {
                    circleProgress?.dismiss()
                    context?.let {
                        Toaster.show(it, "信息拉取失败请重试")
                    }
                    dismiss()
                })
            }
        }
    }


    /**
     * Closes progressDialog together with the fragment; because the property is lazy, this builds
     * it first if it was never used.
     */
    override fun dismiss() {
        progressDialog.dismiss()
        super.dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Runs after the dialog window is dismissed, including through the dismiss override, and hands
     * isNeedShowAnimation to the registered callback if there is one.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        withdrawalsDialogCallback?.apply {
            this.onDisMissCallBack(isNeedShowAnimation)
        }
    }

    /**
     * Sets the window to match parent in both dimensions on every resume, before calling
     * super.onResume.
     */
    override fun onResume() {
        val params = dialog?.window?.attributes
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = ViewGroup.LayoutParams.MATCH_PARENT
        dialog?.window?.attributes = params
        super.onResume()
    }

    //回调
    interface WithdrawalsDialogCallback {
        /**
         * Receives isNeedShowAnimation once per dismissal: true only after the red-packet confirm
         * button.
         */
        fun onDisMissCallBack(isNeedShowAnimation: Boolean)
    }

    /**
     * Passing null, the default, removes any earlier callback.
     */
    fun setDataCallback(withdrawalsDialogCallback: WithdrawalsDialogCallback? = null) {
        this.withdrawalsDialogCallback = withdrawalsDialogCallback
    }
}
