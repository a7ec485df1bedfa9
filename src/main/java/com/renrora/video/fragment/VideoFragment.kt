/*
 * Hosts a vertically paged video feed and layers reward UI over it: rewarded ad videos, a red
 * packet dialog, a withdrawal dialog, daily progress and a queue of answer rewards. View-model
 * events observed in onFragmentViewCreated append videos to the shared videoList, store points and
 * the points preview, enqueue answer rewards or open dialogs. Paging callbacks from
 * MyLayoutManager start, release and track players and cancel JobManager jobs tied to the previous
 * page. Rewarded videos go through PlayFadsVideoDelegate, whose callbacks toggle autoPlayEnabled,
 * and that flag gates when queued answers are shown. setupRecycler must run before initListeners,
 * because initListeners uses both layoutManager and the lateinit videoAdapter.
 */
package com.renrora.video.fragment

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.Criteria
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.core.text.inSpans
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

import cn.jzvd.Jzvd

import com.renvaren.bi.wz.FAdsView
import com.renrora.video.R
import com.renrora.video.adapter.VideoAdapter
import com.renrora.video.model.AbstractVideoDescriptor
import com.renrora.video.model.AbstractVideoInfo
import com.renrora.video.listener.AdapterListener
import com.renrora.video.callback.PlayerCallback
import com.renrora.video.helper.DailyRightLimiter
import com.renrora.video.helper.JobManager
import com.renrora.video.databinding.FragmentVideoBinding
import com.renrora.video.layoutmanager.MyLayoutManager
import com.renrora.video.view.JzvdStdPlayer
import com.renrora.video.viewmodel.BubbleFailEvent
import com.renrora.video.viewmodel.BubbleSuccessEvent
import com.renrora.video.viewmodel.EmptyEvent
import com.renrora.video.viewmodel.HomeFragmentViewModel
import com.renrora.video.viewmodel.PlayVideoRewardSuccessEvent
import com.renrora.video.viewmodel.UserInfoEvent
import com.renrora.video.viewmodel.VideoListSuccessEvent
import com.galmera.clibrary.support.LiveDataBus
import com.galmera.clibrary.support.Toaster
import com.galmera.clibrary.support.Logger
import com.galmera.clibrary.net.model.response.BubbleResponse
import com.galmera.clibrary.net.model.response.PointsPrivewResponse
import com.synera.jibu.ui.OneShotLocationListener
import com.galmera.clibrary.utils.flow.observeEvent
import com.utils.library.bi.TractEventObject
import com.utils.library.delegate.PlayFadsVideoDelegate
import com.utils.library.ext.hide
import com.utils.library.ext.hideViews
import com.utils.library.ext.setListeners
import com.utils.library.ext.show
import com.utils.library.ui.AbstractBaseFragment
import com.utils.library.utils.toastContent
import com.utils.library.widget.dialogPop.ReceiveRedPacketDialog
import com.utils.library.widget.dialogPop.WithdrawalsDialog

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Job

class VideoFragment : AbstractBaseFragment<FragmentVideoBinding, HomeFragmentViewModel>() {
    /**
     * Created in setupRecycler; reading it earlier throws because it is lateinit.
     */
    lateinit var videoAdapter : VideoAdapter
    /**
     * Stays null until setupRecycler runs; the safe call in initListeners skips page-listener
     * registration if it is still null.
     */
    private var layoutManager: MyLayoutManager? = null
    /**
     * Index of the page last reported by onPageSelected. Because it starts at 0, a first selection
     * of page 0 returns early as a repeat, and onPageRelease releases players only when the
     * released page equals this value.
     */
    private var currentPosition: Int = 0
    /**
     * Set to the bubble's points on BubbleSuccessEvent and to -1 on BubbleFailEvent.
     */
    private var points = 0
    /**
     * Last preview received with UserInfoEvent; the withdrawal click does nothing while this is
     * null.
     */
    private var pointsPreview: PointsPrivewResponse? = null
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * This same list instance is handed to the adapter in setupRecycler. VideoListSuccessEvent
     * therefore appends in place and notifies, and the adapter would keep the old list if this
     * reference were replaced.
     */
    private var videoList = ArrayList<AbstractVideoInfo>()
    /**
     * Cleared when a lucky draw ad closes and restored 8000 ms later or on failure, which
     * throttles taps on lucky_draw_icon.
     */
    private var luckyDrawEnabled = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment itself is the owner here, not the view lifecycle; each change posted under
        // this key redraws the daily progress from DailyRightLimiter.
        LiveDataBus.get().with("LOCAL_USER_INFO_CHANGE", Boolean::class.java).observe(this) {
            showTodayProgress()
        }
    }
    override fun onFragmentViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // Location setup runs only when a context is attached; with a null context it is skipped
        // without any message.
        getContext()?.let { context ->
            val criteria =
                Criteria().apply {
                    accuracy = Criteria.ACCURACY_FINE // 高精度
                    isSpeedRequired = false // 不需要速度信息
                    isAltitudeRequired = false // 不需要高度信息
                    isBearingRequired = false // 不需要方位信息
                    isCostAllowed = true // 允许花费
                    powerRequirement = Criteria.POWER_LOW // 低功耗
                }
            // Both fine and coarse permission must be granted. If either is missing, no request is
            // made and a toast asks the user to allow location.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
            ) {
                val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                // With enabledOnly set to true, getBestProvider returns an enabled provider or
                // null.
                val provider = locationManager.getBestProvider(criteria, true)
                // isEmpty rejects both null and the empty name, and the inner null check lets
                // Kotlin smart-cast provider to a non-null String.
                if (!TextUtils.isEmpty(provider)) {
                    if (provider != null) {
                        // Asks for updates every 1 s with a 0 m minimum distance; the listener
                        // receives the manager it is registered on.
                        locationManager.requestLocationUpdates(
                            provider,
                            TimeUnit.SECONDS.toMillis(1),
                            0F,
                            OneShotLocationListener(locationManager),
                        )
                    }
                }
            } else {
               Toaster.show(context, "请同意定位权限以使用该功能")
            }
        }

        reportAds(requireContext())
        // Every view-model event passes through this single when, and an event matching no branch
        // has no effect.
        mViewmodel.events.observeEvent(viewLifecycleOwner) {
            when (it) {
                is VideoListSuccessEvent -> {
                    // notifyDataSetChanged rebinds every item because the appended range is not
                    // reported; the adapter sees the new items because it holds this list.
                    videoList.addAll(it.videos)
                    binding.videoRecyclerview.adapter?.notifyDataSetChanged()
                }

                EmptyEvent.EMPTY -> {
                }

                is PlayVideoRewardSuccessEvent ->
                    enqueueAnswer(it.info)

                is BubbleFailEvent -> points = -1

                is BubbleSuccessEvent -> {
                    // bubbleResponse must be stored before showRedPacketDialog, which passes it to
                    // the dialog.
                    bubbleResponse = it.response
                    points = it.response.pointsBubble.points
                   showRedPacketDialog()
                }

                is UserInfoEvent -> {
                    binding.tvExChange.text = "${it.pointsResponse.totalCash}元"
                    pointsPreview = it.pointsResponse
                    showCashTip(it.pointsResponse)
                }
            }
        }
        setupRecycler()
        initListeners()
        // Only asks the view model; the videos arrive later as VideoListSuccessEvent.
        fetchVideoList()
        showTodayProgress()
        showDoubleRewardTip()
        binding.leftGiftTip.text =
            buildSpannedString {
                append("直接提现\n")
                color(Color.parseColor("#F4170E")) { append("看多少得多少！") }
            }
        binding.interruptPercentTip.text = buildSpannedString {
            append("收益：")
            color(Color.parseColor("#FFE243")) { append("0%") }
        }
        // Clicks on these views are dispatched by id in onClick.
        setListeners(
            binding.homeDailyIcon ,
            binding.tvDaulyTip ,
            binding.tvTodayRightNum ,
            binding.doubleMaxRewardTip ,
            binding.doubleRedCountDownTime ,
            binding.doubleRedLay ,
            binding.resurrectionBottomTip ,
            binding.resurrectionCountDownTime ,
            binding.btnWithdrawal ,
            binding.btnOneClickWithdrawal ,
            binding.resurrectionLay ,
            binding.luckyDrawIcon ,
            binding.glContainerCash ,
            binding.doubleRedPacket ,
            binding.glContainerGet
        )

        doNothing()

        // A result posted under "SixQuestionDialog" with event "playVideoEvent" starts a rewarded
        // video with the default no-op callbacks.
        parentFragmentManager.setFragmentResultListener("SixQuestionDialog", viewLifecycleOwner, { _, bundle ->
            when (bundle.getString("event")) {
                "playVideoEvent" -> {
                    playRewardVideo()
                }
            }
        })
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            // Calls the delegate directly instead of playRewardVideo, so granted points go to
            // uploadResurrectionPoints rather than uploadRewardPoints.
            R.id.resurrection_count_down_time ,
            R.id.resurrection_Lay ,
            R.id.resurrection_bottom_tip -> {
                TractEventObject.tractEventMap("winning_streak", mutableMapOf("click" to "点击"))
                    progressDialog.show()
                    // On finish, rewardPlaying is cleared, the resurrection and interrupt groups
                    // give way to the pairs group, the primary job is cancelled and auto play is
                    // turned off. The weight callback turns it back on, which then tries to show
                    // the next queued answer.
                    PlayFadsVideoDelegate.INSTANCES.playRewardVideo(
                            activity,
                            onPointsGranted = { mViewmodel.uploadResurrectionPoints(it.toInt()) },
                            fail = {
                                progressDialog.dismiss()
                            } ,
                            finishAction = {
                                rewardPlaying = false
                                progressDialog.dismiss()
                                binding.resurrectionGroup.hide()
                                binding.pairsRightGroup.show()
                                binding.rightInterruptGroup.hide()
                                JobManager.INSTANCE.cancelPrimaryJob()
                                setAutoPlay(false)
                            } ,
                            weight = { _, _, _ -> setAutoPlay(true) } ,
                    )
            }

            // Double reward: the progress dialog closes on failure or on finish, and finishing
            // also stops the countdown and hides the double group.
            R.id.double_red_Lay,
            R.id.double_max_reward_tip ,
            R.id.double_red_count_down_time ,
            R.id.double_red_packet -> {
                TractEventObject.tractEventMap("double_reward", mutableMapOf("click" to "点击"))
                progressDialog.show()
                playRewardVideo(
                    {
                    },
                    {
                        progressDialog.dismiss()
                    }
                ) {
                    cancelDoubleReward()
                    progressDialog.dismiss()
                }
            }

            R.id.lucky_draw_icon -> {
                // While the 8 s throttle is active, a tap only shows a toast and no ad starts.
                if (!luckyDrawEnabled) {
                   Toaster.show(requireContext(), "请不要频繁点击,8s后可再次点击")
                    return
                }
                TractEventObject.tractEventMap("lucky_bag", mutableMapOf("click" to "点击"))
                    progressDialog.show()
                    playRewardVideo(
                        onClosed = {
                            binding.root.postDelayed({
                                setLuckyDrawEnabled(true)
                            }, 8000)
                            setLuckyDrawEnabled(false)
                        },
                        onFail = {
                            progressDialog.dismiss()
                            setLuckyDrawEnabled(true)
                        },
                        finishAction = {
                            progressDialog.dismiss()
                        },
                    )
            }

            R.id.btn_one_click_withdrawal, R.id.gl_container_cash -> {
                pointsPreview?.let {
                    // With a totalCash of 0.29 a toast appears; with 0.3 or more the withdrawal
                    // dialog opens.
                    if (it.totalCash >= 0.3) {
                        val dialog = WithdrawalsDialog()
                        dialog.setDataCallback(WithdrawalCallback(this))
                        dialog.show(parentFragmentManager, "receive")
                    } else {
                        toastContent("未达到提现金额")
                    }
                }
            }
        }
    }
    private fun showDoubleRewardTip() {
        binding.doubleMaxRewardTip.text =
            buildSpannedString {
                append("翻倍后最高可得")
                // The fixed maximum 8 is drawn at 12 dp in its own colour between the surrounding
                // text.
                inSpans(AbsoluteSizeSpan(12, true), ForegroundColorSpan(Color.parseColor("#FFEB68"))) { append("8") }
                append("元")
            }
    }
    private fun showCashTip(pointsResponse: PointsPrivewResponse) {
        binding.topTipCash.text =
            buildSpannedString {
                append("满")
                // The fixed 0.3 shown here matches the threshold checked in onClick.
                inSpans(AbsoluteSizeSpan(12, true), ForegroundColorSpan(Color.parseColor("#FF5656"))) { append("0.3") }
                append("元,即可提现")
            }
    }
    private fun doNothing() {}
    private fun showRedPacketDialog() {
        val dialog = ReceiveRedPacketDialog()
        // Whatever the dismiss flags are, closing the dialog refetches user info, which returns as
        // UserInfoEvent and refreshes the cash text and pointsPreview.
        dialog.setDataCallback(null, object : ReceiveRedPacketDialog.ReceiveRedPacketDialogCallback{
            override fun onDisMissCallBack(
                isDismiss: Boolean,
                isAgin: Int
            ) {
                mViewmodel.fetchUserInfo()
            }

        }, bubbleResponse)
        dialog.show(parentFragmentManager, "LuckyDrawNewFragment")
    }
    fun setLuckyDrawEnabled(enable: Boolean) {
        luckyDrawEnabled = enable
    }
    private fun initListeners() {
        layoutManager?.setOnPageListener(
            object : PlayerCallback {
                // Fired when the first page is ready: it starts that page's player and shows the
                // guide. It reads videoList[0], so the list must hold at least one item by then.
                override fun onInitComplete() {
                    startCurrentVideo()
                    showGuideAnimation()
                    // The guide is hidden when this JobManager task runs, or earlier by
                    // onPageRelease.
                    JobManager.INSTANCE.launch(3) { hideGuide() }
                    TractEventObject.tractEventMap("video_play", mutableMapOf("change_video" to videoList[0].videoTitle))
                }

                override fun onPageSelected(
                    position: Int,
                    isLast: Boolean,
                ) {
                    // A repeat selection of the same page returns here, so the job cancels and the
                    // tracking call are not repeated.
                    if (currentPosition == position) return
                    currentPosition = position
                    // While a reward is playing, a page change also hides the pair and
                    // resurrection groups and cancels the primary job; the secondary job is
                    // cancelled on every change.
                    if (rewardPlaying) {
                        pendingIndex = 0
                        binding.pairsRightGroup.hide()
                        binding.resurrectionGroup.hide()
                        JobManager.INSTANCE.cancelPrimaryJob()
                    }
                    binding.rightInterruptGroup.hide()
                    JobManager.INSTANCE.cancelSecondaryJob()
                    TractEventObject.tractEventMap("video_play", mutableMapOf("change_video" to videoList[position].videoTitle))
                }

                override fun onPageRelease(
                    isNext: Boolean,
                    position: Int,
                ) {
                    // Releases players only when the page being released is the current one; the
                    // guide is hidden on every release.
                    if (currentPosition == position) {
                        Jzvd.releaseAllVideos()
                    }
                    hideGuide()
                }
            },
        )
        binding.videoRecyclerview.addOnChildAttachStateChangeListener(
            object : RecyclerView.OnChildAttachStateChangeListener {
                override fun onChildViewAttachedToWindow(view: View) {}

                // When an item scrolls away, all players are released only if its data source
                // holds the URL now playing and that player is not fullscreen, so a fullscreen
                // video survives its item detaching.
                override fun onChildViewDetachedFromWindow(view: View) {
                    val jzvd = view.findViewById<View>(R.id.jz_video) as JzvdStdPlayer
                    if (Jzvd.CURRENT_JZVD != null && jzvd.jzDataSource.containsTheUrl(Jzvd.CURRENT_JZVD.jzDataSource.currentUrl)) {
                        if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.screen != Jzvd.SCREEN_FULLSCREEN) {
                            Jzvd.releaseAllVideos()
                        }
                    }
                }
            },
        )
        videoAdapter.setListener(object : AdapterListener() {})

    }

    override fun getViewModel(): Class<HomeFragmentViewModel> {
        return HomeFragmentViewModel::class.java
    }

    override fun getBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
    ): FragmentVideoBinding {
        return FragmentVideoBinding.inflate(inflater)
    }

    /**
     * Turning auto play on tries to show the next queued answer at once; turning it off only
     * blocks later attempts.
     */
    private fun setAutoPlay(autoPlay: Boolean) {
        autoPlayEnabled = autoPlay
        if (autoPlay) {
            tryPlayAnswerAnimation()
        }
    }

    private fun reportAds(context: Context) {
        FAdsView.report(context, binding.glContainerGet, "Ingots_cash")
        FAdsView.report(context, binding.btnWithdrawal, "Ingots_cash")
        FAdsView.report(context, binding.luckyDrawIcon, "lucky_bag")
        FAdsView.report(context, binding.luckyDrawIcon, "lucky_bag")
    }

    private fun showTodayProgress() {
        binding.tvTodayRightNum.text = "${DailyRightLimiter.INSTANCE.getTodayRightNum()}/${DailyRightLimiter.INSTANCE.getNextLimit()}"
        // Shows today's count over the next limit, e.g. 3 of 10 gives "3/10" and a percent of 0.3;
        // float division means a zero limit yields NaN or Infinity rather than an exception.
        binding.tvTodayRightNum.setPercent(DailyRightLimiter.INSTANCE.getTodayRightNum() * 1.0f / DailyRightLimiter.INSTANCE.getNextLimit() * (1.0f))
    }

    fun cancelDoubleReward() {
        // The safe call makes this a no-op when no countdown job is set.
        countDownJob?.cancel()
        binding.doubleGroup.hide()
    }

    /**
     * First in, first out: enqueueAnswer appends and tryPlayAnswerAnimation removes index 0.
     */
    private val answerQueue = mutableListOf<AbstractVideoDescriptor>()

    /**
     * Checked by tryPlayAnswerAnimation; reward-video callbacks switch it off on finish and back
     * on via the weight callback.
     */
    private var autoPlayEnabled = true

    private var bubbleResponse: BubbleResponse? = null

    private fun tryPlayAnswerAnimation() {
        Logger.debug("tryPlayAnswerAnimation==${answerQueue.size}")
        // An empty queue hides the reward views even while auto play is off, because this check
        // runs before the other two.
        if (answerQueue.isEmpty()) {
            binding.answerRewardContainer.root.visibility = View.GONE
            hideViews(binding.redPacketsView1)
            return
        }
        if (answerAnimating) return
        if (!autoPlayEnabled) {
            return
        }
        // One answer is shown per call: with two queued answers, the second stays queued until the
        // next setAutoPlay(true).
        answerAnimating = true
        val answer = answerQueue.removeAt(0)
        binding.answerRewardContainer.root.visibility = View.VISIBLE
        val rewardText =
            buildSpannedString {
                inSpans(AbsoluteSizeSpan(12, true)) { append("+${answer.description}") }
                append("广币")
            }
        binding.answerRewardContainer.tvCash.text = rewardText
        // Shown at once, so the next auto-play can show the next answer.
        answerAnimating = false
    }

    private var countDownJob: Job? = null

    private var pendingIndex = 0

    /**
     * Starts the player of the first attached child only, and only after onResume has set resumed.
     */
    private fun startCurrentVideo() {
        if (binding.videoRecyclerview.getChildAt(0) ==null) {
            return
        }
        if (!resumed) return
        val jzVideoPlayer = binding.videoRecyclerview.getChildAt(0).findViewById<View>(R.id.jz_video) as JzvdStdPlayer
        jzVideoPlayer.startVideo()
    }

    /**
     * Queuing does not show the answer; it waits until auto play is turned back on. The tracking
     * map uses the description as a key with an empty value.
     */
    private fun enqueueAnswer(answerResponse: AbstractVideoDescriptor) {
        answerQueue.add(answerResponse)
        TractEventObject.tractEventMap("answer_reward", mutableMapOf("show" to "展示" , answerResponse.description to ""))
    }

    // 标志变量
    private var answerAnimating = false

    private var resumed = false

    /**
     * Cleared when the resurrection video finishes; onPageSelected reads it to decide whether to
     * tear down the reward groups.
     */
    private var rewardPlaying = false

    override fun onPause() {
        super.onPause()
        // Releases every player on pause; onResume restarts the current page.
        Jzvd.releaseAllVideos()
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        startCurrentVideo()
        // Refreshes points on each resume, which returns as UserInfoEvent.
        requestPoints()
    }

    private fun setupRecycler() {
        videoAdapter = VideoAdapter()
        layoutManager =
            MyLayoutManager(
                context,
                OrientationHelper.VERTICAL,
                false,
            )
        binding.videoRecyclerview.layoutManager = layoutManager
        binding.videoRecyclerview.adapter = videoAdapter
        // Shares the fragment's list instance so appended videos reach the adapter.
        videoAdapter.videoList = videoList
    }

    private fun fetchVideoList() {
        Logger.debug("getVideoList")
        mViewmodel.getVideoList()
    }

    fun requestPoints() {
        mViewmodel.fetchUserInfo()
    }

    fun hideGuide() {
        binding.guideAnimationVie.visibility = View.GONE
        binding.guideAnimationVie.clearAnimation()
    }

    fun showGuideAnimation() {
        binding.guideAnimationVie.clearAnimation()
        binding.guideAnimationVie.setAnimation("guide/home/hand.json")
        binding.guideAnimationVie.imageAssetsFolder = "guide/home/images"
        binding.guideAnimationVie.playAnimation()
    }

    /**
     * Granted points go to uploadRewardPoints. On finish, the caller's finishAction runs before
     * auto play is turned off. The weight callback turns auto play back on before calling
     * onClosed.
     */
    private fun playRewardVideo(
        onClosed: () -> Unit = {},
        onFail: () -> Unit = {},
        finishAction: () -> Unit = {},
    ) {
        // 播放激励视频
        PlayFadsVideoDelegate.INSTANCES.playRewardVideo(
            activity,
            onPointsGranted = { mViewmodel.uploadRewardPoints(it.toInt()) },
            fail = { onFail() } ,
            finishAction = {
                finishAction()
                setAutoPlay(false)
            } ,
            weight = { _, _, _ ->
                setAutoPlay(true)
                onClosed()
            },
        )
    }

}
