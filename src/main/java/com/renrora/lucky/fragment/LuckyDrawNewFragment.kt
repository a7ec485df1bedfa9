/*
 * Runs a lucky-draw wheel: the reward button plays a rewarded video whose callback objects hold
 * this fragment and reach its flags through the companion accessors, while view-model events bring
 * the balance and a bubble whose points serve as the eCPM. When a bubble arrives with readyToSpin
 * set, startSpin posts tickRunnable on the main handler, moving a highlight round eight reward
 * views, and three seconds later computeFinishIndex fixes stopIndex from currentEcpm. Steps slow
 * near the stop, then a receive dialog opens, and its dismissal clears the flags and reloads the
 * preview.
 */
package com.renrora.lucky.fragment

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renrora.lucky.databinding.DialogLuckyDrawNewBinding
import com.renrora.lucky.viewmodel.BubbleState
import com.renrora.lucky.viewmodel.LuckyDrawErrorState
import com.renrora.lucky.viewmodel.LuckyDrawNewFragmentViewModel
import com.renrora.lucky.viewmodel.PointsPrizeState
import com.galmera.clibrary.net.model.response.BubbleResponse
import com.galmera.clibrary.net.model.response.PointsPrivewResponse
import com.galmera.clibrary.support.Logger
import com.galmera.clibrary.utils.flow.observeWith
import com.utils.library.delegate.PlayFadsVideoDelegate
import com.utils.library.ui.AbstractBaseFragment
import com.utils.library.utils.toastContent
import com.utils.library.widget.GradientConstraintLayout
import com.utils.library.widget.dialogPop.ReceiveRedPacketDialog
import com.utils.library.widget.dialogPop.WithdrawalsDialog

class LuckyDrawNewFragment : AbstractBaseFragment<DialogLuckyDrawNewBinding, LuckyDrawNewFragmentViewModel>() {

    /**
     * Every wheel step and the delayed stop-point choice are posted here, so onDestroyView can
     * drop them all at once.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Steps taken since startSpin; the highlighted cell is currentIndex % 8.
     */
    private var currentIndex = 0
    /**
     * -1 means no stop point yet, so tick keeps stepping and computeTickDelay stays at 50 ms.
     */
    private var stopIndex = -1
    /**
     * Set by a reward click and cleared by resetFlags; while it is set, further reward clicks are
     * ignored.
     */
    private var loading = false
    private var readyToSpin = false

    private var rewardPending = false
    /**
     * Bubble points, or 0 after an error; it picks the prize offset in computeFinishIndex.
     */
    private var currentEcpm = 0
    private var bubbleResponse: BubbleResponse?=null
    private var pointsPreviewResponse: PointsPrivewResponse?=null

    override fun getViewModel(): Class<LuckyDrawNewFragmentViewModel> = LuckyDrawNewFragmentViewModel::class.java

    /**
     * One Runnable instance, so each re-post and removeCallbacks refer to the same object.
     */
    private val tickRunnable = Runnable { tick() }

    override fun getBinding(inflater: LayoutInflater, viewGroup: ViewGroup?) =
        DialogLuckyDrawNewBinding.inflate(inflater)


    override fun onFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.rewardBtn.setOnClickListener {
            Logger.debug("isLuckyDrawLoading==${loading}")
            if (loading) return@setOnClickListener
            loading = true
            rewardPending = false
            readyToSpin = false
            // Each of the four ad callback objects gets this fragment; no eCPM is passed in.
            PlayFadsVideoDelegate.INSTANCES.playRewardVideo(this.activity,null, AdWatchedCallback(this), AdCompletionHandler(this), LuckyDrawDismissAction(this), eCPM = null, LuckyDrawCloseAction(this))

        }
        binding.btnWithDraw.setOnClickListener {
           val dialog =  WithdrawalsDialog().apply {
               // This check runs inside apply, so with no preview the dialog is built but never
               // gets a callback or shown; a toast appears instead.
               if (pointsPreviewResponse==null){
                   this@LuckyDrawNewFragment.toastContent("余额不足！！")
                   return@setOnClickListener
               }
               setDataCallback(LuckyDrawWithdrawalDismissListener(this@LuckyDrawNewFragment))
           }
            dialog.show(parentFragmentManager,"LuckyDrawNewFragment_tx")
        }

        mViewmodel.events.observeWith(viewLifecycleOwner){
            when(it){
                is PointsPrizeState -> {
                    val response = it.pointsPrize
                    binding.totalMoney.text = "${response.totalCash}元"
                    pointsPreviewResponse = response
                }
                is LuckyDrawErrorState -> {
                    // A refused bubble counts as eCPM 0: the lowest band of computeFinishIndex,
                    // giving offset 1, and the video's close spins the wheel as for an answer.
                    currentEcpm = 0
                }
                is BubbleState -> {
                    bubbleResponse = it.bubble
                    currentEcpm = it.bubble.pointsBubble.points
                    // readyToSpin is set only by a rewarded video's close and cleared by each
                    // reward click, resetFlags and each spin's start.
                    if (readyToSpin) startSpin()

                }
            }

        }
    }

    /** 把 eCPM 交给 ViewModel */
    private fun reportEcpm(ecpm: Int) {
        mViewmodel.reportEcpm(ecpm)
    }

    /** 根据 ECPM 计算停止位置：先转到下一圈起点，再加上对应奖项偏移和一整圈 */
    private fun computeFinishIndex() {
        Logger.debug("computeFinishIndex==$currentEcpm")
        val base = 8
        val nextIndex = currentIndex % base
        // Bands of currentEcpm choose the final cell: below 100 gives 1, 100–199 gives 4, 350–499
        // gives 7, 1000 and above gives 5.
        val extra = when {
            currentEcpm < 100 -> 1
            currentEcpm < 200 -> 4
            currentEcpm < 350 -> 2
            currentEcpm < 500 -> 7
            currentEcpm < 650 -> 3
            currentEcpm < 800 -> 6
            currentEcpm < 1000 -> 0
            currentEcpm < 1000 -> 1
            else -> 5
        }
        // currentIndex + (8 - nextIndex) is the next multiple of 8, so the wheel stops on cell
        // extra after at least one more lap; e.g. currentIndex 61 and eCPM 250 give 61 + 3 + 2 + 8
        // = 74, and 74 % 8 = 2 shows rewardTwo, while at 64 the next start counted is 72, not 64.
        stopIndex = currentIndex + (base - nextIndex) + extra + base
    }

    /**
     * Maps a ring position 0–7 to its reward view; any other index falls back to rewardOne.
     */
    private fun rewardViewAt(index: Int): GradientConstraintLayout = when (index) {
        0 -> binding.rewardFour
        1 -> binding.rewardOne
        2 -> binding.rewardTwo
        3 -> binding.rewardThree
        4 -> binding.rewardSix
        5 -> binding.rewardNine
        6 -> binding.rewardEight
        7 -> binding.rewardSeven
        else -> binding.rewardOne
    }

    /** 根据当前 tick 推算下一次跳动间隔，最后几次慢 */
    private fun computeTickDelay(): Long = when {
        stopIndex == -1 -> 50  // 未锁定停止点，默认速度
        // The delay is chosen after each step: with stopIndex 74, steps landing on 71–74 wait 500
        // ms, 70 waits 300 ms, earlier ones 50 ms.
        currentIndex >= stopIndex - 3 -> 500  // 最后 3 次，最慢
        currentIndex > stopIndex - 5 -> 300     // 倒数第 4 次，稍慢
        else -> 50                                 // 默认最快
    }

    private fun tick() {
        // Stops only once a stop point exists and has been reached, then opens the prize dialog
        // instead of posting again.
        if (currentIndex >= stopIndex && stopIndex != -1) {
            mainHandler.removeCallbacks(tickRunnable)
            // 停在中奖点，弹窗
            showReceiveDialog()
            return
        }
        // Clears the old cell's stroke, then moves on and highlights the next cell.
        rewardViewAt(currentIndex % 8).strokeColor = 0
        currentIndex++
        rewardViewAt(currentIndex % 8).strokeColor = Color.parseColor("#FF03D8")
        mainHandler.postDelayed(tickRunnable,computeTickDelay())
    }

    private fun startSpin() {
        readyToSpin = false
        currentIndex = 0
        stopIndex = -1
        // The stop point is fixed 3 s after start, so the wheel runs at full speed at least that
        // long before slowing.
        mainHandler.postDelayed({ computeFinishIndex() }, 3000L)
        mainHandler.post(tickRunnable)
    }

    private fun resetFlags(){
        readyToSpin = false
        rewardPending = false
        loading = false
    }


    private fun showReceiveDialog(){
        ReceiveRedPacketDialog().apply {

            setDataCallback(null,object :ReceiveRedPacketDialog.ReceiveRedPacketDialogCallback{
                override fun onDisMissCallBack(iscanBack: Boolean, tag: Int) {
                    // Clearing loading here lets the reward button start another round.
                    resetFlags()
                    mViewmodel.loadGoldPreview()
                }

            },bubbleResponse)
        }.show(parentFragmentManager,"LuckyDrawNewFragment")
    }
    override fun onResume() {
        super.onResume()
        mViewmodel.loadGoldPreview()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The wheel's steps and its stop point go with the view.
        mainHandler.removeCallbacksAndMessages(null)
    }

    /** 提现弹窗关闭后刷新余额 */
    fun onWithdrawalsDismissed() {
        mViewmodel.loadGoldPreview()
    }

    /** The ad callbacks (AdWatchedCallback, AdCompletionHandler, LuckyDrawCloseAction, LuckyDrawDismissAction) reach the draw's state through these. */
    companion object {
        @JvmStatic fun getRewardPending(fragment: LuckyDrawNewFragment) = fragment.rewardPending
        @JvmStatic fun setRewardPending(fragment: LuckyDrawNewFragment, pending: Boolean) { fragment.rewardPending = pending }
        @JvmStatic fun setReadyToSpin(fragment: LuckyDrawNewFragment, ready: Boolean) { fragment.readyToSpin = ready }
        @JvmStatic fun getCurrentEcpm(fragment: LuckyDrawNewFragment) = fragment.currentEcpm
        @JvmStatic fun resetFlagsOf(fragment: LuckyDrawNewFragment) = fragment.resetFlags()
        @JvmStatic fun startSpinOf(fragment: LuckyDrawNewFragment) = fragment.startSpin()
        @JvmStatic fun reportEcpmOf(fragment: LuckyDrawNewFragment, ecpm: Int) = fragment.reportEcpm(ecpm)
    }
}
