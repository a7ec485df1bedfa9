/*
 * Runs a reward screen built on a RecyclerView with a header inflated on its own. View creation
 * sets up the click handlers, the ad-view reports, a top background that fades as the list
 * scrolls, and a one-minute countdown. Each resume sets header visibility by user level and starts
 * data loading again. The view model answers through one event flow, whose events fill the cash
 * total, the marquee and the progress dialog, or open a red-packet dialog; closing that dialog
 * starts a red-packet rain and refreshes the screen. Internal accessors and companion wrappers let
 * code outside the class reach the view model, the binding and the private steps.
 */
package com.module.jibumain

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renvaren.bi.wz.FAdsView
import com.galmera.clibrary.bi.core.cache.getUserLevel
import com.galmera.clibrary.config.level.UserLevel
import com.galmera.clibrary.net.model.response.BubbleResponse
import com.galmera.clibrary.net.model.response.PointsPrivewResponse
import com.galmera.clibrary.support.MmkvStore
import com.galmera.clibrary.support.StringUtils
import com.galmera.clibrary.utils.flow.observeFlow
import com.mdid.iidentifier.ui.Bi
import com.module.jibumain.adapter.ProgramAdapter
import com.module.jibumain.databinding.FragmentMainBinding
import com.module.jibumain.databinding.InsertQqDialogBinding
import com.module.jibumain.databinding.MainHeaderBinding
import com.module.jibumain.widget.dialog.InsertQQDialog
import com.module.jibumain.widget.redrain.RainType
import com.utils.library.bi.EventType
import com.utils.library.bi.TractEventObject
import com.utils.library.databinding.ReceiveDialogBinding
import com.utils.library.delegate.PlayFadsVideoDelegate
import com.utils.library.ui.AbstractBaseFragment
import com.utils.library.utils.toastContent
import com.utils.library.widget.dialogPop.BaseDialogFragment
import com.utils.library.widget.dialogPop.ReceiveRedPacketDialog
import com.utils.library.widget.dialogPop.StrongBottomSheetDialog
import com.utils.library.widget.dialogPop.WithdrawalsDialog

class JibuMainFragment : AbstractBaseFragment<FragmentMainBinding, JibuMainFragmentViewModel>() {

    override fun getViewModel() = JibuMainFragmentViewModel::class.java
    /**
     * Cached from the last PointsPreviewData event; while it is null, tapping the cash entry only
     * reports the key event.
     */
    private var pointsPreview: PointsPrivewResponse? = null
    /**
     * Running sum of every dy the list reports, used as the scroll offset for the top background
     * fade.
     */
    var scrollY = 0
    /**
     * MMKV key where tapping the float image stores the current time in milliseconds, as a string.
     */
    internal val floatTimeKey = "FLOAT_TIME_KEY"

    /**
     * Made anew with each view in onFragmentViewCreated. attachToParent is false, so the header is
     * added to the list only through addHeaderView there.
     */
    private lateinit var headerBinding: MainHeaderBinding

    private lateinit var adapter: ProgramAdapter

    /**
     * One-minute timer that ticks each second. It is a fragment field that outlives each view, so
     * onTick writes into whichever header is current, showQiangCountdown restarts it from the full
     * minute, and onDestroyView must cancel it.
     */
    private val countDownTimer: CountDownTimer = object : CountDownTimer(1 * 60 * 1000L, 1000) {
        @SuppressLint("SetTextI18n")
        override fun onTick(l: Long) {
            // Seconds left within the minute: 42300 ms gives 42 and the text 00:42.
            val second: Long = l / 1000 % 60
            headerBinding.txtQiangTime.text = "00:$second"
        }

        // When time runs out, the grab image takes the place of the countdown text, so the user
        // can tap it again.
        override fun onFinish() {
            cancel()
            headerBinding.imgQiang.visibility = VISIBLE
            headerBinding.txtQiangTime.visibility = INVISIBLE
        }
    }


    override fun getBinding(layoutInflater: LayoutInflater, viewGroup: ViewGroup?) =
        FragmentMainBinding.inflate(layoutInflater)

    override fun onClick(v: View) {
        when (v.id) {
            // All these gold and cash entries lead to the same rewarded video.
            R.id.btn_gold,
            R.id.layout_gold1,
            R.id.layout_gold3,
            R.id.layout_gold4,
            R.id.layout_cash_1,
            R.id.layout_cash_2 -> playRewardAd()
            R.id.layout_cash -> showWithdrawDialog()
            // The float image is hidden only when the dialog asks for the animation, and its time
            // is saved under floatTimeKey first.
            R.id.img_float -> {
                showReceiveDialog { isNeedShowAnimation ->
                    if (isNeedShowAnimation) {
                        MmkvStore.companion.store.putString(floatTimeKey, System.currentTimeMillis().toString())
                        binding.imgFloat.visibility = GONE
                        mViewmodel.hideFloatView()
                    }
                }
            }
            // Tapping the grab image restarts the countdown, which hides the image again until
            // onFinish.
            R.id.img_qiang -> {
                showReceiveDialog { isNeedShowAnimation ->
                    if (isNeedShowAnimation) {
                        showQiangCountdown()
                    }
                }
            }
            R.id.layout_qq -> {
                val dialog: StrongBottomSheetDialog<InsertQqDialogBinding> = InsertQQDialog()
                dialog.show(childFragmentManager, "qqDialog")
            }
        }
    }

    override fun onDestroyView() {
        // Rain and countdown are stopped before super.onDestroyView, since both draw into this
        // view's bindings.
        binding.redPacketsView.let {
            if (it.isRaining()) {
                binding.redPacketsView.stopRain()
            }
        }

        countDownTimer.cancel()
        // The float loop moves this view's image; the next view starts its own in refreshView.
        mViewmodel.hideFloatView()

        super.onDestroyView()
    }

    /**
     * Order matters here: the header must be inflated and added before the listeners, the
     * countdown and the ad reports touch headerBinding.
     */
    override fun onFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.mainRecyclerview.layoutManager = LinearLayoutManager(requireContext())
        adapter = ProgramAdapter(binding.mainRecyclerview)
        binding.mainRecyclerview.adapter = adapter
        headerBinding = MainHeaderBinding.inflate(LayoutInflater.from(requireContext()), binding.mainRecyclerview, false)
        binding.mainRecyclerview.addHeaderView(headerBinding.root)

        setViewClickListener(binding.imgFloat, binding.layoutCash, binding.layoutQq)
        setViewClickListener(
            headerBinding.imgQiang, headerBinding.btnGold,
            headerBinding.layoutCash1, headerBinding.layoutCash2,
            headerBinding.layoutGold1, headerBinding.layoutGold3, headerBinding.layoutGold4,
        )

        headerBinding.taskLayout.setClickListener(RedPacketProgressBinder(headerBinding, this@JibuMainFragment))

        observeViewModel()

        showQiangCountdown()

        setupScrollListener()

        // Skipped when mContext is null; the gold entries share one tag, the header cash entries
        // another and the top cash entry a third.
        mContext?.let {
            FAdsView.report(it, headerBinding.layoutGold1, "get_coins")
            FAdsView.report(it, headerBinding.layoutCash1, "red_click")
            FAdsView.report(it, headerBinding.layoutGold3, "get_coins")
            FAdsView.report(it, headerBinding.layoutGold4, "get_coins")
            FAdsView.report(it, headerBinding.layoutCash2, "red_click")
            FAdsView.report(it, binding.layoutCash, "red_cash")
        }

        // A receive dialog opens with each new view, using the default callback, which ignores its
        // answer.
        showReceiveDialog()

        // The helper runs once the fragment reaches at least CREATED.
        lifecycleScope.launchWhenCreated {
            fragmentViewCreatedLifecycleCoroutine(this@JibuMainFragment)
        }
    }

    override fun onResume() {
        super.onResume()
        refreshView()
    }

    @SuppressLint("RepeatOnLifecycleWrongUsage", "SetTextI18n")
    private fun refreshView() {
        // The level is shown as a percent string, so 87 becomes "87%".
        mViewmodel.getBatteryLevel(context)?.let {
            headerBinding.txtStep.text = "$it%"
        }

        // Only users at level s see the cash entry; for other users it keeps its space as
        // INVISIBLE, while the header parts below become GONE.
        binding.layoutCash.visibility =
            if (getUserLevel() == UserLevel.s.name) VISIBLE else INVISIBLE

        if (getUserLevel() == UserLevel.s.name) {
            headerBinding.taskLayout.visibility = VISIBLE
            headerBinding.btnGold.visibility = VISIBLE

            headerBinding.taskLayout.refreshAll()
        } else {
            headerBinding.taskLayout.visibility = GONE
            headerBinding.layoutCash1.visibility = GONE
            headerBinding.layoutCash2.visibility = GONE
            headerBinding.layoutEnvelopBanner.visibility = GONE
            headerBinding.btnGold.visibility = GONE
        }

        // This launches another loading coroutine on every resume and after each red-packet dialog
        // closes.
        lifecycleScope.launchWhenCreated {
            initDatasLifecycleCoroutine(this@JibuMainFragment)
        }
    }

    private fun playRewardAd() {
        // With no activity, no ad is played; the reward callback only dismisses the progress
        // dialog.
        activity?.let {
            PlayFadsVideoDelegate.INSTANCES.playRewardVideo(it, rewardCallback = { dismissProgress() })
        }
    }

    private fun observeViewModel() {
        mViewmodel.events.observeFlow(this) {
            when (it) {
                is TakeBubbleData -> {
                    // The loading dialog is closed before the red-packet dialog opens.
                    progressDialog.dismiss()
                    showRedPacketDialog(it.bubbleResponse, it.cash)
                }
                is PointsPreviewData -> {
                    binding.txtCashTotal.text = "${it.pointsPrivewResponse.totalCash}元"
                    // Kept so that showWithdrawDialog can compare totalCash against the threshold.
                    pointsPreview = it.pointsPrivewResponse

                    TractEventObject.tractEventMap(
                        EventType.RED_OVER.value, mapOf("number" to "${it.pointsPrivewResponse.redEnvelopes}")
                    )
                }
                is NoticeData -> {
                    headerBinding.txtMarquee.text = it.noticeResponse.content
                }
                is MainFragmentViewState -> {
                    if (it.loading) {
                        progressDialog.show()
                    } else {
                        progressDialog.dismiss()
                    }
                    // One state can both switch the loading dialog and carry an error; a toast is
                    // shown only for a non-empty message.
                    if (StringUtils.isNotEmpty(it.errorMsg)) {
                        toastContent(it.errorMsg)
                    }
                }
            }
        }
    }

    private fun showRedPacketDialog(bubbleResponse: BubbleResponse, isCash: Boolean) {
        val dialog: ReceiveRedPacketDialog = ReceiveRedPacketDialog()
        dialog.setDataCallback(null, object : ReceiveRedPacketDialog.ReceiveRedPacketDialogCallback {
            // Whatever the dialog reports, closing it starts a red-packet rain and refreshes the
            // header and the data.
            override fun onDisMissCallBack(isShowAds: Boolean, cash: Int) {
                setRainType(RainType.RED_PACKET)

                refreshView()
            }

        }, bubbleResponse)

        dialog.show(childFragmentManager, "pop_red_packet")
    }

    private fun setupScrollListener() {
        binding.mainRecyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The fade spans 255 pixels: at scrollY 100, alpha is 100 and realAlpha is 155;
                // from 255 onward the background stays fully transparent.
                scrollY += dy
                val toolBarPositionY = 255
                val percentage = scrollY * 1.0f / toolBarPositionY
                val baseAlpha = 255

                val alpha: Int = (baseAlpha * percentage).toInt()

                val realAlpha = if (alpha >= 255) 0 else 255 - alpha

                binding.imgTopBg.background.alpha = realAlpha
            }
        })
    }

    private fun setRainType(type: RainType) {
        binding.redPacketsView.startRain(type)
    }

    /**
     * Shown through parentFragmentManager; needShow receives the dialog's answer through
     * ReceiveRedPacketCallbackImpl and does nothing by default.
     */
    private fun showReceiveDialog(needShow: (isNeedShowAnimation: Boolean) -> Unit = {}) {
        val dialog: ReceiveRedPacketDialog = ReceiveRedPacketDialog()
        dialog.setDataCallback(null, ReceiveRedPacketCallbackImpl(this, needShow))

        dialog.show(parentFragmentManager, "pop_red_packet")
    }

    /**
     * Text and image swap here and swap back in onFinish.
     */
    private fun showQiangCountdown() {
        headerBinding.txtQiangTime.visibility = VISIBLE
        headerBinding.imgQiang.visibility = INVISIBLE

        countDownTimer.start()
    }

    private fun showWithdrawDialog() {
        // The key event is reported on every tap, before the cash check and even when no preview
        // has arrived yet.
        Bi.keyEventReportNotLimit(requireContext(), 5)
        pointsPreview?.run {
            // Withdrawal needs a total of at least 0.3: a total of 0.3 opens the dialog, and 0.25
            // shows a toast.
            if (totalCash >= 0.3) {
                val dialog: BaseDialogFragment<ReceiveDialogBinding> = WithdrawalsDialog()
                dialog.show(parentFragmentManager, "receive")
            } else {
                toastContent("未达到提现金额")
            }
        }
    }

    /**
     * These give module code outside the class the view model and the root binding.
     */
    internal fun viewModelOf(): JibuMainFragmentViewModel = mViewmodel

    internal fun bindingOf(): FragmentMainBinding = binding

    companion object {
        @JvmStatic
        fun setRainType(fragment: JibuMainFragment, type: RainType) = fragment.setRainType(type)

        @JvmStatic
        fun refreshViewOf(fragment: JibuMainFragment) = fragment.refreshView()

        @JvmStatic
        fun showReceiveDialogOf(fragment: JibuMainFragment, needShow: (isNeedShowAnimation: Boolean) -> Unit) =
            fragment.showReceiveDialog(needShow)
    }
}
