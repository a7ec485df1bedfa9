/*
 * Shows a news feed with a countdown overlay that asks the view model for a reward when it
 * finishes. On the first resume, the news view is built and the reward time is requested;
 * view-model events then set the task id, countdown length and label, and start timing while
 * resumed. Timing runs only while the fragment is resumed: onPause and onDestroyView pause it, and
 * onResume restarts it if a task id is known. A six-second CountDownTimer and the CountDownView
 * are started and paused together, and the timer's finish pauses both, so each start advances the
 * view's countdown for at most six seconds.
 */
package com.synera.jibu.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.lifecycle.lifecycleScope
import com.galmera.clibrary.utils.flow.observeEvent
import com.galmera.clibrary.widget.CountDownView
import com.synera.jibu.R
import com.utils.library.bi.EventType
import com.utils.library.bi.TractEventObject
import com.utils.library.bi.EventObjectModel
import com.synera.jibu.databinding.FragmentBaiduBinding
import com.synera.jibu.model.viewmodel.MainNewsFragmentViewModel
import com.synovan.draw.tt.NewsViewListener
import com.synovan.draw.tt.TTNewsView
import com.utils.library.ui.AbstractBaseFragment
import com.synera.jibu.StringResolver
import com.synera.jibu.ui.event.ReloadEvent
import com.synera.jibu.ui.event.RewardTimeEvent
import com.synera.jibu.ui.event.TaskInfoEvent

class MainNewsFragment : AbstractBaseFragment<FragmentBaiduBinding, MainNewsFragmentViewModel>() {
    /**
     * True until the first onResume builds the news view, so the view is added only once.
     */
    var oneCome = true
    var time = 0
    var countDownTimer: CountDownTimer? = null
    override fun getViewModel(): Class<MainNewsFragmentViewModel> =
        MainNewsFragmentViewModel::class.java

    override fun getBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): FragmentBaiduBinding {
        return FragmentBaiduBinding.inflate(inflater)
    }

    /**
     * Stays 0 until a TaskInfoEvent arrives; onResume only starts timing once it is positive.
     */
    private var taskId = 0L
    override fun onDestroyView() {
        pauseTime()
        // pauseTime runs first so the timer is cancelled before its reference is dropped.
        countDownTimer = null
        binding.countDownView.stopAnim()
        super.onDestroyView()
    }

    override fun onFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        // onTick does nothing, so only onFinish matters: six seconds after start, the timer pauses
        // the countdown view.
        countDownTimer = object : CountDownTimer(6000, 1000) {
            @SuppressLint("")
            override fun onTick(estimatedTime: Long) {
            }

            override fun onFinish() {
                pauseTime()
                cancel()
            }
        }
        initStateEvent()
    }


    override fun onResume() {
        super.onResume()
        TractEventObject.tractEventElement(EventType.NEWS_TAB.value, EventObjectModel(
            null ,StringResolver.resolve("")
        ))
        // Restarts both timers on return only after a task id has been received.
        if (taskId > 0) {
            startTime()
        }
        if (this.oneCome) {
            this.oneCome = false
            initNewsView()
        }
    }

    override fun onPause() {
        super.onPause()
        pauseTime()
    }

    private fun initNewsView() {
        val ttNewsView = TTNewsView(requireContext())
        ttNewsView.setAllTab(this)
        ttNewsView.setListener(object : NewsViewListener {
            // Timing also starts when the news view reports it is shown, even if taskId is still
            // 0.
            override fun onShow() {
                startTime()
            }

            override fun onStateChanged(state: Int) {
            }
        })
        binding.adsLayout.addView(ttNewsView, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))
        binding.countDownView.setImageResource(R.drawable.shape_red)
        binding.countDownView.setAddCountDownListener(object : CountDownView.OnCountDownFinishListener {
            override fun countDownFinished() {
                // A countdown that finishes while the fragment is not resumed requests no reward.
                if (isResumed) {
                    getMoreGolds(taskId)
                }
            }
        })
        getRewardTime()
    }

    private fun initStateEvent() {
        // Events are observed with this fragment as the lifecycle owner, registered once per
        // created view.
        mViewmodel.viewEvent.observeEvent(this) { event ->
            when (event) {
                is TaskInfoEvent -> {
                    taskId = event.data().taskId
                    val remainTime = event.data().remainTime
                    // The server's remaining time becomes the countdown length, and the points
                    // value is appended to the resolved label prefix.
                    binding.countDownView.setCountdownTime(remainTime)
                    binding.countDownView.setEnvelopText(StringResolver.resolve("") + event.data().points + "")
                    if (isResumed) {
                        startTime()
                    }
                }

                is RewardTimeEvent -> {
                    if (isResumed) {
                        getRewardTime()
                    }
                }
                is ReloadEvent -> {
                    // Reloads whose value differs from the view model's current reload value are
                    // ignored.
                    if (event.reload() == mViewmodel.reload) {
                        if (isResumed) {
                            getRewardTime()
                        }
                    }
                }
                else -> {

                }
            }
        }
    }

    private fun getMoreGolds(id: Long) {
        // launchWhenCreated suspends the request while the lifecycle is below CREATED and cancels
        // it on destroy.
        lifecycleScope.launchWhenCreated {
            mViewmodel.getMoreReward(id, requireContext())
        }
    }

    private fun getRewardTime() {
        lifecycleScope.launchWhenCreated {
            mViewmodel.getRewardTime(requireContext())
        }
    }

    /**
     * Pauses both the timer and the view, so they stay in step.
     */
    private fun pauseTime() {
        countDownTimer?.cancel()
        binding.countDownView.pause()
    }

    /**
     * Both start together, and CountDownTimer.start restarts the full six seconds each time.
     */
    private fun startTime() {
        countDownTimer?.start()
        binding.countDownView.startCountDown()
    }

}
