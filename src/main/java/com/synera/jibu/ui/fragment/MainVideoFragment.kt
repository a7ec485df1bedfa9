/*
 * Hosts a video feed (TTDrawView) above a countdown envelope view and keeps the envelope's
 * countdown running only while the video plays. The view model emits task info (id, remaining
 * time, points) and reward events, and the fragment asks it for reward time and extra rewards. A
 * 6-second CountDownTimer runs beside the envelope animation and pauses it when it expires, so
 * each startTime call lets the envelope count for six more seconds. Timing stops on pause and
 * restarts on resume once a task is known.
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
import com.galmera.clibrary.utils.flow.collectWithLifecycle
import com.galmera.clibrary.widget.CountDownView
import com.synera.jibu.R
import com.synera.jibu.StringResolver
import com.utils.library.bi.EventType
import com.utils.library.bi.TractEventObject
import com.utils.library.bi.EventObjectModel
import com.synera.jibu.ui.event.ReloadEvent
import com.synera.jibu.ui.event.RewardTimeEvent
import com.synera.jibu.ui.event.TaskInfoEvent
import com.synera.jibu.databinding.FragmentBaiduVideoBinding
import com.synera.jibu.model.viewmodel.MainVideoFragmentViewModel
import com.synovan.draw.tt.TTDrawListener
import com.synovan.draw.tt.TTDrawView
import com.utils.library.ui.AbstractBaseFragment

class MainVideoFragment : AbstractBaseFragment<FragmentBaiduVideoBinding, MainVideoFragmentViewModel>() {

    /**
     * Created lazily because requireContext needs an attached fragment. It is first touched in
     * initVideoView, or in setUserVisibleHint only once a binding exists.
     */
    val fadsView: TTDrawView by lazy {
        TTDrawView(requireContext()).apply {
            setVideo(this@MainVideoFragment)
        }
    }

    /**
     * Zero means no TaskInfoEvent has arrived yet, so onResume does not restart timing until a
     * positive id is set.
     */
    private var taskId: Long = 0
    var countDownTimer: CountDownTimer? = null

    /**
     * 一进来就得去请求广告
     */
    var oneCome: Boolean = true

    override fun getViewModel(): Class<MainVideoFragmentViewModel> = MainVideoFragmentViewModel::class.java

    override fun getBinding(layoutInflater: LayoutInflater, parent: ViewGroup?): FragmentBaiduVideoBinding {
        return FragmentBaiduVideoBinding.inflate(layoutInflater)
    }

    /**
     * The timer is cancelled and cleared before super, so a pending onFinish cannot reach the
     * binding after the view is gone.
     */
    override fun onDestroyView() {
        countDownTimer?.cancel()
        countDownTimer = null
        binding.countDownView.stopAnim()
        super.onDestroyView()
    }

    override fun onFragmentViewCreated(view: View?, savedInstanceState: Bundle?) {
        // For example, after startTime at 0 ms, onFinish fires at 6000 ms and pauses the envelope.
        // A new startTime, such as from the video's onStartSuccess, restarts the full six seconds.
        countDownTimer = object : CountDownTimer(6000, 1000) {

            @SuppressLint("")
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                pauseTime()
                cancel()
            }

        }
        initState()
    }

    override fun onPause() {
        super.onPause()
        pauseTime()
    }

    override fun onResume() {
        super.onResume()
        TractEventObject.tractEventElement(
            EventType.VIDEO_TAB.value, EventObjectModel(
                page_name = StringResolver.resolve("")
            )
        )
        if (taskId > 0) {
            startTime()
        }
        // initVideoView adds fadsView to the layout, so it runs only on the first resume of this
        // fragment instance.
        if (oneCome) {
            oneCome = false
            initVideoView()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // Without this guard, a visibility change before the view exists would create fadsView
        // early.
        if (_binding != null) {
            fadsView.setVideoUserVisibleHint(isVisibleToUser)
        }
        super.setUserVisibleHint(isVisibleToUser)
    }

    @SuppressLint("")
    private fun initState() {
        mViewmodel.viewEvent.collectWithLifecycle(this) {
            when (it) {
                is TaskInfoEvent -> {
                    taskId = it.data().taskId
                    binding.countDownView.setCountdownTime(it.data().remainTime)
                    binding.countDownView.setEnvelopText(StringResolver.resolve("") + it.data().points)
                    // An event that arrives while the fragment is not resumed only stores state,
                    // and onResume starts timing later because taskId is now set.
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
                    // The event is acted on only when its reload value equals the view model's
                    // current one.
                    if (it.reload() == mViewmodel.reload && isResumed) {
                        getRewardTime()
                    }
                }
            }
        }
    }

    private fun initVideoView() {
        fadsView.setListener(object : TTDrawListener {
            override fun onRequestAd() {

            }

            override fun onStartSuccess(errorCode: Int) {
                // The envelope timing restarts each time the video reports a successful start.
                startTime()
            }

        })
        binding.fadsLayout.addView(fadsView, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))
        binding.countDownView.setImageResource(R.mipmap.video_envelope)
        binding.countDownView.setAddCountDownListener {
            //加钱
            if (isResumed) {
                // The request uses whatever taskId the latest TaskInfoEvent set, which may still
                // be 0.
                getMoreGolds(taskId)
            }
        }
        getRewardTime()
    }

    private fun getRewardTime() {
        lifecycleScope.launchWhenCreated {
            mViewmodel.getRewardTime(requireContext())
        }
    }

    private fun getMoreGolds(id: Long) {
        lifecycleScope.launchWhenCreated {
            mViewmodel.getMoreReward(id, requireContext())
        }
    }

    private fun pauseTime() {
        countDownTimer?.cancel()
        binding.countDownView.pause()
    }

    private fun startTime() {
        // CountDownTimer.start restarts from the full 6000 ms rather than resuming.
        countDownTimer?.start()
        binding.countDownView.startCountDown()
    }

}
