/*
 * Bottom-sheet wallet that lists cash-out rows and submits a withdrawal for the tapped row. On
 * creation it shows an interstitial ad, wires the list and buttons, and loads today's withdrawal
 * count into txtGoldSubcontent. A row tap stores that row's amount and taskId. If a WeChat login
 * is cached, the withdrawal is posted directly. Otherwise WeChat auth starts and the dialog waits
 * for the result on the "WX_LOGIN" bus channel. The quest and action buttons open one shared tip
 * dialog whose content depends on the "mystery_gold" value kept in MMKV.
 */
package com.module.jibumain.widget.dialog

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.renvaren.did.FAdsInterstitial
import com.renvaren.did.FAdsInterstitialListener
import com.galmera.clibrary.connector.BubbleKey
import com.galmera.clibrary.bi.core.cache.cacheWxId
import com.galmera.clibrary.bi.core.cache.wxLogined
import com.galmera.clibrary.net.okcore.ApiRequestService
import com.galmera.clibrary.support.DeviceUtils
import com.galmera.clibrary.support.LiveDataBus
import com.galmera.clibrary.support.MmkvStore
import com.galmera.clibrary.support.Toaster as ToastHelper
import com.galmera.clibrary.utils.flow.SingleLivedata
import com.module.jibumain.R
import com.module.jibumain.adapter.WalletAdapter
import com.module.jibumain.databinding.WalletDialogBinding
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.utils.library.delegate.PlayFadsVideoDelegate
import com.utils.library.utils.getShowSimpleCircleDialogProgress
import com.utils.library.utils.setOnThrottleItemClick
import com.utils.library.widget.dialogPop.ExtractListDialog
import com.utils.library.widget.dialogPop.SimpleCircleProgressDialog
import com.utils.library.widget.dialogPop.StrongBottomSheetDialog
import com.utils.library.widget.dialogPop.TipDialog
import common.utils.tools.MysteryGoldKey
import kotlinx.coroutines.launch

class WalletDialog(
    private val dismissCallback: () -> Unit = {},
) :
    StrongBottomSheetDialog<WalletDialogBinding>() {
    // Amount passed to the wallet post; set from the tapped row's usdCashAmount via toInt(), and 0
    // when the row or its amount is null.
    private var rewardAmount: Int = 0
    // Copied from the adapter item on each row tap; checkWxLogin receives it as an argument.
    private var taskId: Long = 0L
    private lateinit var adapter: WalletAdapter
    private val apiRequestService by lazy { ApiRequestService.INSTANCES }
    private val playVideoDelegate by lazy { PlayFadsVideoDelegate.INSTANCES }
    private val extractListDialog by lazy { ExtractListDialog() }
    // Built on first access through requireContext(), so first use must happen while attached;
    // dismiss() reads it too, so closing the sheet initializes it even if no post ran.
    private val progressDialog: SimpleCircleProgressDialog by lazy {
        requireContext().getShowSimpleCircleDialogProgress()
    }
    private val tipDialog: TipDialog by lazy { TipDialog() }
    private val wxLoginLiveData = SingleLivedata<Boolean>()

    private fun dismissSelf() {
        dismiss()
    }


    override fun createViewed() {
        showInterstitialAd()
        binding.apply {
            adapter = WalletAdapter(recyclerviewWallet)
            imgClose.setOnClickListener {
                dismissSelf()
            }
            recyclerviewWallet.apply {
                layoutManager = LinearLayoutManager(root.context)
                adapter = this@WalletDialog.adapter
                // The amount is read before onItemClick because checkWxLogin posts rewardAmount;
                // reversing the order would send the previous tap's amount. getOrNull turns an
                // out-of-range index into 0 instead of throwing.
                setOnThrottleItemClick { view, i, _ ->
                    this@WalletDialog.adapter.liveData.value?.let {
                        val walletResponse = it.getOrNull(i)
                        this@WalletDialog.rewardAmount = walletResponse?.usdCashAmount?.toInt() ?: 0
                    }
                    this@WalletDialog.onItemClick(this@WalletDialog.adapter, i)
                }
            }

            // taps within 1.5 s of the previous accepted tap are ignored
            var actionLastClickTime = 0L
            btnAction.setOnClickListener {
                val now = System.currentTimeMillis()
                if (now - actionLastClickTime > 1500L) {
                    actionLastClickTime = now
                    showMysteryGoldTip()
                }
            }
            // extractListDialog is one lazy instance reused for every show under the same tag,
            // throttled like the action button.
            var extractLastClickTime = 0L
            txtExtractList.setOnClickListener {
                val now = System.currentTimeMillis()
                if (now - extractLastClickTime > 1500L) {
                    extractLastClickTime = now
                    extractListDialog.show(parentFragmentManager, "extractListDialog")
                }
            }
            // Same 1.5 s window, for the same reason: it shows the one tip dialog under one tag.
            var questLastClickTime = 0L
            txtQuest.setOnClickListener {
                val now = System.currentTimeMillis()
                if (now - questLastClickTime > 1500L) {
                    questLastClickTime = now
                    showMysteryGoldTip()
                }
            }
        }
        // Called after the views are wired because its success callback writes into
        // binding.txtGoldSubcontent.
        loadTodayRewardedNum()
    }

    // The caller's callback runs first, then the progress dialog is closed so it does not stay on
    // screen after the sheet is gone.
    override fun dismiss() {
        dismissCallback()
        progressDialog.dismiss()
        super.dismiss()
    }

    private fun loadGoldBalance() {
        // The fetch runs inside repeatOnLifecycle(CREATED), so it is cancelled once the lifecycle
        // drops below CREATED; the success callback is empty.
        lifecycleScope.launchWhenCreated {
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                apiRequestService.bubbleConnectorGetGolds.fetchBubble(
                    BubbleKey.DEFAULT, { }, { code, msg ->
                        binding.txtGoldSubcontent.text = msg
                        // 显示错误提示
                        ToastHelper.show(requireContext(), "$msg")
                    })
            }
        }
    }


    // Writes the count from the success callback, e.g. 3 gives "您今日已提现3次"; failures are ignored
    // and leave the previous text. loadGoldBalance's error path writes the same view, so whichever
    // finishes last is shown.
    @SuppressLint("SetTextI18n")
    private fun loadTodayRewardedNum() {
        lifecycleScope.launchWhenCreated {
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                apiRequestService.goldsConnector.fetchBubble(
                    BubbleKey.DEFAULT,
                    0L,
                    {
                        binding.txtGoldSubcontent.text = "您今日已提现${it}次"
                    },
                    { }
                )
            }
        }
    }

    private fun onItemClick(adapter: WalletAdapter, position: Int) {
        taskId = adapter.getItem(position).taskId
        checkWxLogin(taskId)
    }

    // The branch depends only on the cached wxLogined() flag; the post in either branch uses
    // rewardAmount, not taskId.
    private fun checkWxLogin(taskId: Long) {
        if (wxLogined()) {
            // 已经登录，直接提交任务
            progressDialog.show()
            // The device id is obtained asynchronously, and the post is started only inside its
            // callback.
            DeviceUtils.fetchDeviceId(requireContext()) { deviceId ->
                lifecycleScope.launchWhenCreated {
                    lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                        apiRequestService.bubbleConnectorPostWalletAmount.fetch(
                            rewardAmount, deviceId, {
                                progressDialog.dismiss()
                                // Balance is refreshed only after a successful post. On failure
                                // the message goes both into txtGoldSubcontent and a toast.
                                loadGoldBalance()
                            }, { errorMsg ->
                                // 显示错误提示
                                ToastHelper.show(requireContext(), "$errorMsg")
                                progressDialog.dismiss()
                            })
                    }
                }
            }
        } else {
            val context = requireContext()
            // Registered before the auth request is sent so the login result posted on "WX_LOGIN"
            // is caught. It is bound to this dialog's lifecycle; an earlier tap's observer is
            // removed first, so one login result binds once.
            LiveDataBus.get().with("WX_LOGIN", Boolean::class.java)
                .apply { removeObservers(this@WalletDialog) }.observe(this) {
                // true posts the WeChat binding with a null first argument and the device id, then
                // reloads today's count; false only closes the progress dialog.
                if (it) {
                    DeviceUtils.fetchDeviceId(requireContext()) { deviceId ->
                        lifecycleScope.launch {
                            apiRequestService.bubbleConnectorPostDuWx.fetch(null, deviceId,
                                {
                                    loadTodayRewardedNum()
                                    progressDialog.dismiss()
                                },
                                { errorMsg ->
                                    // 显示错误提示
                                    ToastHelper.show(requireContext(), "$errorMsg")
                                    progressDialog.dismiss()
                                })
                        }
                    }
                } else {
                    progressDialog.dismiss()
                }
            }
            // 未登录，调起微信登录流程
            val wxApi = WXAPIFactory.createWXAPI(context, cacheWxId, true)
            // When WeChat is missing, only a toast is shown and no request is sent; the observer
            // registered above stays attached.
            if (wxApi != null) {
                wxApi.registerApp(cacheWxId)
                if (!wxApi.isWXAppInstalled) {
                    ToastHelper.show(context, "没有安装微信")
                } else {
                    val req = SendAuth.Req()
                    // snsapi_userinfo asks for user-info permission; the WeChat SDK echoes state
                    // back in the auth response.
                    req.scope = "snsapi_userinfo"
                    req.state = "inland_weather_wx_state"
                    wxApi.sendReq(req)
                }
            }
        }
    }

    private fun showInterstitialAd() {
        // createViewed does not wait for the ad; both listener callbacks are empty, so the outcome
        // has no effect on the dialog.
        FAdsInterstitial.show(
            requireActivity(),
            "YOUR_INTERSTITIAL_PLACEMENT_ID",
            object : FAdsInterstitialListener {
                override fun onInterstitialAdClosed() {
                }

                override fun onInterstitialAdShowFailed(message: String) {
                }
            })
    }

    private fun showMysteryGoldTip() {
        val mmkv = MmkvStore.companion.store
        // A missing key falls back to MysteryGoldKey.initialValue(), and canUnlock decides which
        // tip content is shown.
        val goldsInContinuity = mmkv.getString("mystery_gold", MysteryGoldKey.initialValue())
        tipDialog.setTitle(getString(R.string.tip_title))
        MysteryGoldKey.canUnlock(goldsInContinuity).let {
            if (it) {
                tipDialog.setContent("观看一个激励视频解锁额度")
                tipDialog.setOKCLicklistener(object : TipDialog.ButtonClickListener {
                    override fun okClickListener() {
                        // The stored value is set to unlocked before the reward video plays, so
                        // the next tip takes the other branch whether or not the video is
                        // finished.
                        MmkvStore.companion.store
                            .putString("mystery_gold", MysteryGoldKey.unlockedValue())
                        playVideoDelegate.playRewardVideo(activity)
                    }
                })
            } else {
                // Clears any OK listener left on the shared tipDialog by an earlier unlockable
                // tip, so OK cannot unlock again.
                tipDialog.setOKCLicklistener(null)
                tipDialog.setContent("神秘额度，请与明日进行提现")
            }
        }
        // The same tipDialog instance is reused for every show under one tag.
        tipDialog.show(parentFragmentManager, "tipDialog")
    }

    // The binding is inflated without a parent view group.
    override fun setBindinglayout(inflater: LayoutInflater, viewGroup: ViewGroup?) =
        WalletDialogBinding.inflate(inflater)
}
