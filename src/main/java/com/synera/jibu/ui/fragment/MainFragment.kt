/*
 * Renders the home screen: a RecyclerView with a header that holds five reward bubbles, a
 * one-minute countdown button and a step counter, followed by a fixed list of task tiles. Data
 * arrives from MainFragmentViewModel as events handled in initViewEvent. A bubble list is cached
 * and started through setGoldPop, a points preview fills the balance labels and is kept for
 * withDrawls, and a reward restarts the countdown on the last tapped bubble and opens a dialog.
 * Bubble taps go through goldPopClick, which records the tapped view so the later reward can find
 * it. headerBinding must be inflated in onFragmentViewCreated before any other method here runs.
 */
package com.synera.jibu.ui.fragment

import android.animation.Animator
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView
import com.galmera.clibrary.support.MmkvStore
import com.galmera.clibrary.data.store.UserStore
import com.galmera.clibrary.model.type.UserQualityLevel
import com.galmera.clibrary.net.model.response.BubbleListPopResponse
import com.galmera.clibrary.net.model.response.PointsPrivewResponse
import com.galmera.clibrary.net.okcore.ApiRequestService
import com.galmera.clibrary.util.UserTypeChecker
import com.galmera.clibrary.utils.flow.observeEvent
import com.module.jibumain.widget.GoldCountDownView
import com.synera.jibu.R
import com.synera.jibu.StringResolver
import com.synera.jibu.adapter.ProgramAdapter
import com.utils.library.bi.EventType
import com.utils.library.bi.TractEventObject
import com.utils.library.bi.EventObjectModel
import com.synera.jibu.databinding.FragmentMainBinding
import com.synera.jibu.databinding.MainHeaderBinding
import com.synera.jibu.ui.event.BubbleListEvent
import com.synera.jibu.ui.event.CheckNewUserRewardEvent
import com.synera.jibu.ui.event.LoadingEvent
import com.synera.jibu.ui.event.PointsEvent
import com.synera.jibu.ui.event.RewardEvent
import com.synera.jibu.guide.GuideHelper
import com.synera.jibu.model.entity.TempThisVersionEntity
import com.synera.jibu.model.viewmodel.MainFragmentViewModel
import com.synera.jibu.delegate.PlayVideoDelegate
import com.synera.jibu.ui.MainActivity
import com.synera.jibu.ui.activity.WebAdsActivity
import com.synera.jibu.widget.dialog.ReceiveGoldDialog
import com.synera.jibu.widget.dialog.ReceiveRedPacketDialog
import com.synera.jibu.widget.dialog.SignListDialog
import com.synera.jibu.widget.dialog.WalletDialog
import com.synera.jibu.widget.dialog.WithdrawalsDialog
import com.tellelix.`is`.ModuleId
import com.tellelix.`is`.ModuleManager
import com.utils.library.ui.AbstractBaseFragment
import com.utils.library.utils.isNotEmptyStr
import com.utils.library.utils.ktxGetDrawable
import com.utils.library.utils.toastContent
import kotlin.jvm.internal.Ref

/**
 * Implements FamiliarRecyclerView.OnItemClickListener so that onItemClick handles taps on the task
 * tiles, while the onClick override handles the header and body views whose ids it matches.
 */
class MainFragment : AbstractBaseFragment<FragmentMainBinding, MainFragmentViewModel>(), FamiliarRecyclerView.OnItemClickListener {
    /**
     * Label of the bubble most recently tapped. The tap callbacks in setGoldPop set it, and the
     * RewardEvent branch reads it to restart that bubble's countdown.
     */
    private var textViewCountDown: TextView? = null

    /**
     * Bubble view paired with textViewCountDown. Both stay null until the first bubble tap, and
     * until then a RewardEvent skips the countdown restart.
     */
    private var goldCountDownView: GoldCountDownView? = null

    /**
     * Latest preview from a PointsEvent. withDrawls does nothing while it is null.
     */
    private var pointsPrivewResponse: PointsPrivewResponse? = null

    /**
     * Copy of the last bubble list. setBubblistClick reads it by index 0 to 4, in the same order
     * in which setGoldPop assigns bubbles to views.
     */
    private val bubbleList: MutableList<BubbleListPopResponse> =  ArrayList()


    /**
     * Assigned in onFragmentViewCreated. The countdown timer, initDatas and all bubble methods
     * read it, so calling any of them earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var headerBinding: MainHeaderBinding


    /**
     * Built lazily on first access, when onFragmentViewCreated assigns it to the RecyclerView; by
     * then binding is inflated, which the constructor needs.
     */
    private val mainAdapter:ProgramAdapter by lazy {
        val demoAdapter = ProgramAdapter(binding.mainRecyclerview, true)

        // Ten entries. onItemClick dispatches on each entry's imgId, so the order here only sets
        // the display order, and the two default-constructed entries match no branch there.
        demoAdapter.setNewDatas(
            mutableListOf(
                TempThisVersionEntity(),
                TempThisVersionEntity(
                    R.drawable.sign,
                    StringResolver.resolve(""),
                    StringResolver.resolve(""),
                ),
                TempThisVersionEntity(
                    R.drawable.envelop,
                    StringResolver.resolve(""),
                    StringResolver.resolve(""),
                ),
                TempThisVersionEntity(
                    R.drawable.news,
                    StringResolver.resolve(""),
                    StringResolver.resolve(""),
                ),
                TempThisVersionEntity(
                    R.drawable.video,
                    StringResolver.resolve(""),
                    StringResolver.resolve(""),
                ),
                TempThisVersionEntity(),
                TempThisVersionEntity(
                    R.drawable.profit,
                    StringResolver.resolve(""),
                    StringResolver.resolve(""),
                ),
                TempThisVersionEntity(
                    R.drawable.withdrawals,
                    StringResolver.resolve(""),
                    StringResolver.resolve(""),
                ),
                TempThisVersionEntity(
                    R.drawable.scan,
                    StringResolver.resolve(""),
                    StringResolver.resolve(""),
                ),
                TempThisVersionEntity(
                    R.drawable.menu_suprisbox,
                    StringResolver.resolve(""),
                    StringResolver.resolve(""),
                ),
                )
        )
        demoAdapter
    }


    /**
     * Runs for 60 000 ms with a tick every 1000 ms. While running, the seconds label replaces the
     * grab button; onFinish swaps them back. startQiangTime shows the label and starts it.
     */
    private val countDownTimer = object : CountDownTimer(60000, 1000) {
        override fun onFinish() {
            this.cancel()
            headerBinding.imgQiang.visibility = View.VISIBLE
            headerBinding.txtQiangTime.visibility = View.INVISIBLE
        }

        @SuppressLint("")
        override fun onTick(millisUntilFinished: Long) {
            // Whole seconds left, modulo 60. For example, 42 500 ms left gives 42, and exactly 60
            // 000 ms would give 0.
            val quiangTime = (millisUntilFinished / 1000) % 60
            headerBinding.txtQiangTime.text = StringResolver.resolve("") + quiangTime
        }
    }


    /**
     * Tells the base class which ViewModel class backs mViewmodel.
     */
    override fun getViewModel(): Class<MainFragmentViewModel> {
        return MainFragmentViewModel::class.java
    }

    /**
     * The adapter goes in before the header is added, and initViewEvent subscribes before
     * checkNewUserReward runs, so the observer is in place when that check's result is posted.
     */
    override fun onFragmentViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.mainRecyclerview.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mainAdapter
            // attachToRoot is false because addHeaderView attaches the view to the RecyclerView
            // itself.
            headerBinding = MainHeaderBinding.inflate(
                LayoutInflater.from(requireContext()),
                binding.mainRecyclerview,
                false
            )
            addHeaderView(headerBinding.root)
            setOnItemClickListener(this@MainFragment)
        }

        binding.run {
            // The ids of these three views are matched in onClick.
            setViewClickListener(
                imgFloat,
                layoutCash,
                layoutGold
            )
        }

        headerBinding.run {
            setViewClickListener(
                txtBannerVideo,
                txtBannerNews,
                txtBannerEnvelop,
                txtBannerSuprise,
                imgQiang
            )

            // click listener guarded by a 1500 ms interval
            val gold: View = btnGold
            // A LongRef shares one mutable last-click time with the listener across calls. It
            // starts at 0, meaning no click has been recorded yet.
            val lastClickTime = Ref.LongRef()
            lastClickTime.element = 0L
            // btnGold is kept out of setViewClickListener, so its taps go only through this
            // debounced listener and never reach onClick.
            gold.setOnClickListener(DebounceClickListener(gold, 1500L, lastClickTime, true, this@MainFragment))

            // The banner shortcuts are hidden with GONE when their module is disabled. onClick and
            // onItemClick check the same modules again before navigating.
            txtBannerVideo.visibility = if (ModuleManager.isModuleEnable(ModuleId.TAB_RECOMMEND_VIDEO_DRAW)) View.VISIBLE else View.GONE
            txtBannerNews.visibility = if (ModuleManager.isModuleEnable(ModuleId.NEWS)) View.VISIBLE else View.GONE
        }

        initViewEvent()
        checkNewUserReward()

        mViewmodel.sendMoveHandler(binding.imgFloat,binding.floatParent)
        // Runs on every view creation, so coming back to this fragment resets the grab button to a
        // full minute.
        startQiangTime()


         // The video reward delegate is registered only when a stored flag is true and rewards are
         // enabled. Otherwise only a log line is written.
         if(MmkvStore.companion.store
                .getBoolean(StringResolver.resolve(""), false)) {
            Log.e(StringResolver.resolve(""),StringResolver.resolve(""))

            if (UserStore.isRewardEnabled()) {
                PlayVideoDelegate.getInstance().register(this)
            }
        }else{
             Log.e(StringResolver.resolve(""),StringResolver.resolve(""))

         }


    }

    /**
     * launchWhenCreated suspends the block until the lifecycle is at least CREATED, and cancels it
     * with the lifecycle scope.
     */
    private fun checkNewUserReward(){
        lifecycleScope.launchWhenCreated {
            mViewmodel.checkNewUserReward(requireContext())
        }
    }

    /**
     * Drives btnGold from the five bubbles' isRunning flags. Only when all five are running does
     * it get the no background, stop animating and hide the hand hint. If any bubble is idle, it
     * gets the yes background and animates, which is the state setBubblistClick requires.
     */
    private fun checkPopCanClick(){
        if(headerBinding.layoutGold1.isRunning
            &&headerBinding.layoutGold3.isRunning
            &&headerBinding.layoutGold4.isRunning
            &&headerBinding.layoutCash2.isRunning
            &&headerBinding.layoutCash1.isRunning
        ){
            headerBinding.btnGold.background = ktxGetDrawable(requireContext(),R.drawable.bt_gold_no)
            headerBinding.btnGold.cancelAnimation()
            headerBinding.handAnima.visibility = View.GONE
        }else{
            headerBinding.btnGold.background = ktxGetDrawable(requireContext(),R.drawable.bt_gold_yes)
            headerBinding.btnGold.startAnimation()
            headerBinding.handAnima.visibility = View.VISIBLE
        }

    }


    /**
     * Cash bubbles open a red-packet dialog bound to the task id. Gold bubbles show the progress
     * dialog and request a rewarded video, passing a RewardCallback that carries the task id. Each
     * path first logs its own analytics event.
     */
    private fun goldPopClick(taskId: Int, isCashPop: Boolean){
        if(isCashPop){
            TractEventObject.tractEventElement(
                EventType.RED_CLICK.value,
                EventObjectModel(
                    extraInfo = StringResolver.resolve(""),

                    )
            )


                // In the callback, a full reward plays the red-packet animation and a
                // rewardRateCash of 1 plays the second gold animation. Both can play at once
                // because they use separate views. Either way, initDatas refreshes afterwards.
                ReceiveRedPacketDialog(isFullReward = false, receiveCallBack = {isFullReward,rewardRateCash ->
                    if(isFullReward){
                        showRedPacketAnimation()
                    }

                    if(rewardRateCash == 1){
                        showGoldAnimation2()
                    }

                    initDatas()
                },taskid = taskId.toLong()).show(
                    parentFragmentManager,
                    StringResolver.resolve("")
                )
        }else{

            TractEventObject.tractEventElement(
                EventType.GET_COINS.value,
                EventObjectModel(
                    extraInfo = StringResolver.resolve(""),

                    )
            )

            // In the code shown, this dialog is dismissed by a RewardEvent or by a LoadingEvent
            // with isLoading false.
            progressDialog.show()
            val rewCallbackRef =  PlayVideoDelegate.getInstance()
            // requireContext throws once the fragment is detached; the isAdded check keeps that
            // call from being reached in that case.
            if(isAdded) {
                ApiRequestService.INSTANCES.rewardedConnector
                    .showRewardVideo(requireContext(),RewardCallback(this,taskId.toLong()))
            }

        }

    }



    /**
     * Both animator listeners and the timer's callbacks touch view bindings. They are removed and
     * cancelled before super.onDestroyView, so a late animation end or tick does not reach a
     * destroyed view.
     */
    override fun onDestroyView() {
        binding.tempAnimationView.removeAllAnimatorListeners()
        binding.testAnimationView.removeAllAnimatorListeners()
        countDownTimer.cancel()
        super.onDestroyView()
    }

    @SuppressLint("")
    private fun initViewEvent() {
        // The observer is bound to viewLifecycleOwner rather than the fragment, so it follows the
        // view's lifetime across view recreation.
        mViewmodel.viewEvent.observeEvent(viewLifecycleOwner) {

            when (it) {
                is BubbleListEvent -> {
                    // The cache is replaced rather than appended, so indices 0 to 4 always come
                    // from the latest list.
                    bubbleList.clear()
                    bubbleList.addAll(it.bubbleList)
                    setGoldPop(it.bubbleList)
                }
                is PointsEvent -> {
                    binding.txtCny.setText(it.pointsPreview.totalPoints.toString() + StringResolver.resolve(""))
                    binding.txtGoldSubcontent.setText(StringResolver.resolve("") + it.pointsPreview.exchange + StringResolver.resolve(""))
                    binding.txtCashTotal.setText(it.pointsPreview.totalCash.toString() + StringResolver.resolve(""))
                    binding.txtCashSurplus.setText(it.pointsPreview.gapCash.toString() + StringResolver.resolve(""))
                    // Kept for withDrawls, which compares totalCash against its threshold.
                    pointsPrivewResponse = it.pointsPreview;
                }
                is RewardEvent ->{
                    progressDialog.dismiss()

                    // Restarts the countdown only when an earlier tap set both the view and its
                    // label, using the reward's pointsBubble as input.
                    goldCountDownView?.let { countDownView ->
                        textViewCountDown?.let { countDownText ->
                            countDownView.startCountDown(
                                it.rewardData.pointsBubble,
                                countDownText
                            )
                        }
                    }//启动倒计时

                    // ReceiveGoldCallback receives this fragment as its argument.
                    ReceiveGoldDialog(it.rewardData, onDisMissCallBack = ReceiveGoldCallback(
                        this
                    )).show(parentFragmentManager,StringResolver.resolve(""))
                }
                is LoadingEvent -> {
                    if (it.isLoading) {
                        progressDialog.show()
                    } else {
                        progressDialog.dismiss()
                    }
                    it.msg.isNotEmptyStr()
                }

                is CheckNewUserRewardEvent ->{
                    // A login reward starts the guided flow anchored on the first cash bubble.
                    // Otherwise the surprise envelope dialog opens directly.
                    if(it.reward.loginReward){
                        initGuide(it.reward.taskId)
                    }else{
                        showSupriseEnvelop()
                    }

                }
            }


        }
    }


    /**
     * Matches the ids of the views registered with setViewClickListener. btnGold is not among
     * them.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.img_float -> {
                toastContent(this,StringResolver.resolve(""))
            }
            R.id.img_qiang -> {
                showSupriseEnvelop()
                // Opening the envelope from the grab button also starts the countdown again,
                // hiding the button.
                startQiangTime()
            }
            R.id.layout_cash -> {
                withDrawls()
            }
            R.id.layout_gold -> {
                WalletDialog().show(requireActivity().supportFragmentManager, StringResolver.resolve(""))
            }
            R.id.txt_banner_envelop -> {
                showSupriseEnvelop()
            }
            R.id.txt_banner_news -> {
                // The news tab index depends on the tab count: 5 tabs select index 1, 4 tabs
                // select index 0, and any other count leaves the current tab unchanged.
                val mainActivity = mActivity as MainActivity
                if (ModuleManager.isModuleEnable(ModuleId.NEWS)) {
                    if(mainActivity.tabCount==5){
                        mainActivity.setCurrentNavItem(1)
                    }else if(mainActivity.tabCount==4){
                        mainActivity.setCurrentNavItem(0)
                    }
                } else {
                    toastContent(this,StringResolver.resolve(""))
                }
            }
            R.id.txt_banner_suprise -> {
                TractEventObject.tractEventElement(
                    EventType.INTERACTIVE_BT.value,
                    EventObjectModel(
                        extraInfo = StringResolver.resolve(""),
                    )
                )
                WebAdsActivity.start(requireContext(),StringResolver.resolve(""))
            }
            // Switches to index 0 without rechecking the module; the banner itself is hidden when
            // that module is off.
            R.id.txt_banner_video -> {
                val mainActivity = mActivity as MainActivity
                mainActivity.setCurrentNavItem(0)
            }
        }
    }

    override fun getBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): FragmentMainBinding = FragmentMainBinding.inflate(inflater)

    /**
     * Pops the first idle bubble in the order gold1, gold3, gold4, cash1, cash2, then refreshes
     * btnGold. It needs at least five cached bubbles and btnGold animating; otherwise a toast is
     * shown. For example, with gold1 running and gold3 idle, bubbleList[1] pops on layoutGold3. If
     * all five are running, nothing happens.
     */
    fun setBubblistClick(){
        if(bubbleList.size >= 5 && headerBinding.btnGold.isAnimating)
        {

            if(!headerBinding.layoutGold1.isRunning){
                //金币泡泡1
                headerBinding.layoutGold1.clickBubblePop(bubbleList[0],headerBinding.txtGold1,true)
                checkPopCanClick()
            }else if(!headerBinding.layoutGold3.isRunning){
                headerBinding.layoutGold3.clickBubblePop(bubbleList[1],headerBinding.txtGold3,true)
                checkPopCanClick()
            }else if(!headerBinding.layoutGold4.isRunning){
                headerBinding.layoutGold4.clickBubblePop(bubbleList[2],headerBinding.txtGold4,true)
                checkPopCanClick()
            }
            else if(!headerBinding.layoutCash1.isRunning){
                headerBinding.layoutCash1.clickBubblePop(bubbleList[3],headerBinding.txtCash1,true)
                checkPopCanClick()
            }
            else if(!headerBinding.layoutCash2.isRunning){
                headerBinding.layoutCash2.clickBubblePop(bubbleList[4],headerBinding.txtCash2,true)
                checkPopCanClick()
            }

        }else{
            toastContent(this@MainFragment,StringResolver.resolve(""))
        }
    }

    /**
     * Logs the new-user event, then shows a guide anchored on imgCash1. The lambda passed to
     * showGuide opens a full-reward red-packet dialog for the given task, with GuideListener and
     * GuideCancelListener as its receive and cancel handlers.
     */
    private fun initGuide(taskid:Long){

        TractEventObject.tractEventMap(
            EventType.NEW_PROCESS.name,
            mapOf(Pair(StringResolver.resolve(""), StringResolver.resolve("")))
        )
        GuideHelper.showGuide(this@MainFragment, headerBinding.imgCash1) {
            ReceiveRedPacketDialog(
                isFullReward = true,
                receiveCallBack = GuideListener(this),
                dialogCancelListener = GuideCancelListener(this),
                taskid = taskid
            ).show(
                parentFragmentManager,
                StringResolver.resolve("")
            )
        }

    }



    /**
     * Installs a tap and a finish listener on each of the five bubbles, then starts them only when
     * exactly five entries arrive. Other sizes still get listeners but leave the bubbles
     * unstarted. Each tap handler records its view and label, then calls goldPopClick with
     * isCashPop false for gold views and true for cash views. Each finish handler clears its
     * label. The parameter shadows the field of the same name.
     */
    private fun setGoldPop(bubbleList: List<BubbleListPopResponse>){

        headerBinding.layoutGold1.setCountDownFinishListener(object : GoldCountDownView.CountdownCallbackListener{
            override fun onClickTapListener(taskId :Int) {
                goldCountDownView = headerBinding.layoutGold1
                textViewCountDown = headerBinding.txtGold1
                goldPopClick(taskId= taskId,false)
            }

            override fun countDownFinishListener(leftBubbleList: BubbleListPopResponse) {
                headerBinding.txtGold1.setText("")
            }
        })
        headerBinding.layoutCash1.setCountDownFinishListener(object : GoldCountDownView.CountdownCallbackListener{
            override fun onClickTapListener(taskId :Int) {
                goldCountDownView = headerBinding.layoutCash1
                textViewCountDown = headerBinding.txtCash1
                goldPopClick(taskId= taskId,true)

            }

            override fun countDownFinishListener(leftBubbleList: BubbleListPopResponse) {
                headerBinding.txtCash1.setText("")
            }
        })
        headerBinding.layoutGold3.setCountDownFinishListener(object : GoldCountDownView.CountdownCallbackListener{
            override fun onClickTapListener(taskId :Int) {
                goldCountDownView = headerBinding.layoutGold3
                textViewCountDown = headerBinding.txtGold3
                goldPopClick(taskId= taskId,false)
            }

            override fun countDownFinishListener(leftBubbleList: BubbleListPopResponse) {
                headerBinding.txtGold3.setText("")
            }
        })
        headerBinding.layoutGold4.setCountDownFinishListener(object : GoldCountDownView.CountdownCallbackListener{
            override fun onClickTapListener(taskId :Int) {
                goldCountDownView = headerBinding.layoutGold4
                textViewCountDown = headerBinding.txtGold4
                goldPopClick(taskId= taskId,false)
            }

            override fun countDownFinishListener(leftBubbleList: BubbleListPopResponse) {
                headerBinding.txtGold4.setText("")
            }
        })
        headerBinding.layoutCash2.setCountDownFinishListener(object : GoldCountDownView.CountdownCallbackListener{
            override fun onClickTapListener(taskId :Int) {
                goldCountDownView = headerBinding.layoutCash2
                textViewCountDown = headerBinding.txtCash2
                goldPopClick(taskId= taskId,true)
            }

            override fun countDownFinishListener(leftBubbleList: BubbleListPopResponse) {
                headerBinding.txtCash2.setText("")
            }
        })


        //开始启动金币泡泡
        if (bubbleList.size == 5) {
            // This index order must match setBubblistClick: indices 0 to 2 go to gold1, gold3 and
            // gold4, and indices 3 and 4 go to cash1 and cash2.
            headerBinding.layoutGold1.clickBubblePop(bubbleList[0],headerBinding.txtGold1)
            headerBinding.layoutGold3.clickBubblePop(bubbleList[1],headerBinding.txtGold3)
            headerBinding.layoutGold4.clickBubblePop(bubbleList[2],headerBinding.txtGold4)
            headerBinding.layoutCash1.clickBubblePop(bubbleList[3],headerBinding.txtCash1)
            headerBinding.layoutCash2.clickBubblePop(bubbleList[4],headerBinding.txtCash2)
        }

        // Runs after the bubbles start, so btnGold reflects their new isRunning states even when
        // no bubbles were started.
        checkPopCanClick()
    }


    /**
     * showGoldAnimation and showRedPacketAnimation share testAnimationView and differ only in the
     * assets they load. Starting one while the other plays replaces it. Each call reinstalls the
     * listener that hides the view at the end.
     */
    fun showGoldAnimation(){
        resolveAnimationListener()
        binding.testAnimationView.setVisibility(View.VISIBLE)
        binding.testAnimationView.clearAnimation()
        binding.testAnimationView.imageAssetsFolder = StringResolver.resolve("")
        binding.testAnimationView.setAnimation(StringResolver.resolve(""))
        binding.testAnimationView.playAnimation()
    }

    /**
     * Uses the separate tempAnimationView, so it can play at the same time as a red-packet
     * animation started by the same dialog callback.
     */
    fun showGoldAnimation2(){
        resolveAnimationListener2()
        binding.tempAnimationView.setVisibility(View.VISIBLE)
        binding.tempAnimationView.clearAnimation()
        binding.tempAnimationView.imageAssetsFolder = StringResolver.resolve("")
        binding.tempAnimationView.setAnimation(StringResolver.resolve(""))
        binding.tempAnimationView.playAnimation()
    }

    fun showRedPacketAnimation(){
        resolveAnimationListener()
        binding.testAnimationView.setVisibility(View.VISIBLE)
        binding.testAnimationView.clearAnimation()
        binding.testAnimationView.imageAssetsFolder = StringResolver.resolve("")
        binding.testAnimationView.setAnimation(StringResolver.resolve(""))
        binding.testAnimationView.playAnimation()
    }

    /**
     * Clearing the old listeners first keeps a single listener on the view however many times an
     * animation is replayed. That listener hides the view when playback ends.
     */
    private fun resolveAnimationListener() {
        binding.testAnimationView.removeAllAnimatorListeners()
        binding.testAnimationView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
               binding.testAnimationView.setVisibility(View.GONE)
            }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
    }
    /**
     * Same pattern as resolveAnimationListener, but for tempAnimationView.
     */
    private fun resolveAnimationListener2() {
        binding.tempAnimationView.removeAllAnimatorListeners()
        binding.tempAnimationView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                binding.tempAnimationView.setVisibility(View.GONE)
            }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
    }

    /**
     * Opens the red-packet dialog with no task id, in surprise-envelope mode. Its callback does
     * the same as the cash branch of goldPopClick: a full reward plays the red-packet animation, a
     * rate of 1 plays the second gold animation, and then data is refreshed.
     */
    private fun showSupriseEnvelop (){

            ReceiveRedPacketDialog(isFullReward = false, taskid = null, receiveCallBack = {isFullReward,rewardRateCash ->
                if(isFullReward){
                    showRedPacketAnimation()
                }

                if(rewardRateCash == 1){
                    showGoldAnimation2()
                }

                initDatas()
            }, isSupirseEnvelop = true).show(
                parentFragmentManager,
                StringResolver.resolve("")
            )

    }

    /**
     * Shows the seconds label and hides the grab button; countDownTimer.onFinish reverses this
     * after 60 s.
     */
    private fun startQiangTime(){
        headerBinding.txtQiangTime.visibility = View.VISIBLE
        headerBinding.imgQiang.visibility = View.INVISIBLE
        countDownTimer.start()
    }

    /**
     * Opens the withdrawal dialog only when a preview is loaded and totalCash is at least 0.3. For
     * example, 0.29 shows a toast and 0.30 opens the dialog. Before any PointsEvent, a tap does
     * nothing.
     */
    fun withDrawls(){
        if(pointsPrivewResponse != null){
            if(pointsPrivewResponse!!.totalCash>=0.3){

                WithdrawalsDialog(pointsPrivewResponse?:PointsPrivewResponse()).show(parentFragmentManager,StringResolver.resolve(""))
            }else{
                toastContent(this@MainFragment,StringResolver.resolve(""))
            }
        }

    }

    /**
     * Refreshes data on every resume, including the first one after the view is created.
     */
    override fun onResume() {
        super.onResume()
        initDatas()
    }


    @SuppressLint("RepeatOnLifecycleWrongUsage")
    fun initDatas(){

        mViewmodel.getPointsBubbleData(requireContext())
        mViewmodel.getGoldsPrivew(requireContext())
        // The step label is parsed with toInt, so it must hold a plain integer or a
        // NumberFormatException is thrown. The ViewModel derives the new value from it. A result
        // of 4000 or more is not shown, so the label keeps its old count.
        val step = mViewmodel.randomStepValue(headerBinding.txtStep.text.toString().toInt())
        if(step<4000){
            headerBinding.txtStep.setText(""+step)
        }
        // The cash area is shown for grade A users or when UserTypeChecker allows cash for the
        // stored type, and is INVISIBLE otherwise. When it is hidden, the two cash bubbles are
        // also set to GONE.
        binding.layoutCash.visibility = if (UserStore.getUserType() == UserQualityLevel.GRADE_A.name || UserTypeChecker.isCashEnabled(UserStore.getUserType())) View.VISIBLE else View.INVISIBLE
        if(binding.layoutCash.visibility == View.INVISIBLE){
            headerBinding.layoutCash1.visibility = View.GONE
            headerBinding.layoutCash2.visibility = View.GONE
        }
    }

    /**
     * Dispatches on the tapped tile's imgId. The sign, news, video, envelope, withdrawal and
     * profit tiles log a DAILY_TASKS event; the scan and surprise box tiles log INTERACTIVE_BT.
     * Each then acts.
     */
    override fun onItemClick(parent: FamiliarRecyclerView, view: View, position: Int) {
        when(mainAdapter.getItem(position).imgId){
            R.drawable.sign->{
                TractEventObject.tractEventMap(
                    EventType.DAILY_TASKS.value,
                    mapOf(Pair(StringResolver.resolve(""), StringResolver.resolve("")))
                )
                SignListDialog().show(requireActivity().supportFragmentManager,StringResolver.resolve(""))
            }
            R.drawable.news->{
                TractEventObject.tractEventMap(
                    EventType.DAILY_TASKS.value,
                    mapOf(Pair(StringResolver.resolve(""), StringResolver.resolve("")))
                )
                // The news tile acts only when the news module is enabled, and picks the tab index
                // by tab count in the same way as the news banner in onClick.
                if(ModuleManager.isModuleEnable(ModuleId.NEWS)){
                    val mainActivity = mActivity as MainActivity
                    if (ModuleManager.isModuleEnable(ModuleId.NEWS)) {
                        if(mainActivity.tabCount==5){
                            mainActivity.setCurrentNavItem(1)
                        }else if(mainActivity.tabCount==4){
                            mainActivity.setCurrentNavItem(0)
                        }
                    } else {
                        toastContent(this,StringResolver.resolve(""))
                    }
                }

            }
          R.drawable.video->{
                TractEventObject.tractEventMap(
                    EventType.DAILY_TASKS.value,
                    mapOf(Pair(StringResolver.resolve(""), StringResolver.resolve("")))
                )
              // The video tile switches to index 0 only when the video module is enabled;
              // otherwise it only logs the event.
              if(ModuleManager.isModuleEnable(ModuleId.TAB_RECOMMEND_VIDEO_DRAW)){
                  val mainActivity = mActivity as MainActivity
                  mainActivity.setCurrentNavItem(0)
              }

            }
         R.drawable.envelop->{
             TractEventObject.tractEventMap(
                 EventType.DAILY_TASKS.value,
                 mapOf(Pair(StringResolver.resolve(""), StringResolver.resolve("")))
             )
             showSupriseEnvelop()


        }
        R.drawable.withdrawals->{

            TractEventObject.tractEventMap(
                EventType.DAILY_TASKS.value,
                mapOf(Pair(StringResolver.resolve(""), StringResolver.resolve("")))
            )
            withDrawls()

        }

            R.drawable.profit ->{
                TractEventObject.tractEventMap(
                    EventType.DAILY_TASKS.value,
                    mapOf(Pair(StringResolver.resolve(""), StringResolver.resolve("")))
                )
                val mainActivity = mActivity as MainActivity
                // Selects the second tab from the end: index 3 with 5 tabs and index 2 with 4
                // tabs.
                mainActivity.setCurrentNavItem(mainActivity.tabCount-2)
            }

            R.drawable.menu_suprisbox ->{
                TractEventObject.tractEventElement(
                    EventType.INTERACTIVE_BT.value,
                    EventObjectModel(
                        extraInfo = StringResolver.resolve(""),

                        )
                )
                WebAdsActivity.start(requireContext(),StringResolver.resolve(""))

            }

            // Both the scan tile and the surprise box tile log INTERACTIVE_BT and open
            // WebAdsActivity.
            R.drawable.scan ->{
                TractEventObject.tractEventElement(
                    EventType.INTERACTIVE_BT.value,
                    EventObjectModel(
                        extraInfo = StringResolver.resolve(""),

                        )
                )
                WebAdsActivity.start(requireContext(),StringResolver.resolve(""))
            }


        }


    }



}
