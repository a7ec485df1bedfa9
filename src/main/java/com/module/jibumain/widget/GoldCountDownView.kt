package com.module.jibumain.widget

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.galmera.clibrary.net.model.response.BubbleListPopResponse

/**
 * A gold (or cash) bubble of the task page: it shows its bubble's points and reports a tap on it; once taken it
 * counts down to the next one, and while it counts it can't be taken.
 * A null context throws immediately, before FrameLayout is constructed.
 */
class GoldCountDownView(
    context: Context?,
    attrs: AttributeSet?
) : FrameLayout(context!!, attrs) {

    private var countDownTimer: CountDownTimer? = null

    private var countdownCallbackListener: CountdownCallbackListener? = null


    interface CountdownFinishListener {

    }

    /** What the bubble tells its page: a tap on it (the bubble's task id), and the end of its countdown. */
    interface CountdownCallbackListener {
        fun onClickTapListener(taskId: Int)

        fun countDownFinishListener(leftBubbleList: BubbleListPopResponse)
    }

    /** Whether the bubble is counting down to its next reward. */
    val isRunning: Boolean
        get() = countDownTimer != null

    fun setCountDownFinishListener(countdownCallbackListener: CountdownCallbackListener) {
        this.countdownCallbackListener = countdownCallbackListener
    }

    /**
     * Shows bubble on the view: its points in textView (unless it is counting down) and a tap taking it. With
     * click, the bubble is taken at once, as if tapped.
     */
    fun clickBubblePop(bubble: BubbleListPopResponse, textView: TextView, click: Boolean = false) {
        if (!isRunning) {
            textView.text = bubble.points.toString()
        }
        setOnClickListener {
            if (!isRunning) {
                countdownCallbackListener?.onClickTapListener(bubble.id.toInt())
            }
        }
        if (click && !isRunning) {
            countdownCallbackListener?.onClickTapListener(bubble.id.toInt())
        }
    }

    /** Counts down to bubble's next reward in textView, in seconds; at the end the page is told. */
    fun startCountDown(bubble: BubbleListPopResponse, textView: TextView) {
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(COUNT_DOWN_MILLIS, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                textView.text = "${(millisUntilFinished + 999) / 1000}s"
            }

            override fun onFinish() {
                countDownTimer = null
                countdownCallbackListener?.countDownFinishListener(bubble)
            }
        }.start()
    }

    /**
     * Cancels any running timer so it stops ticking once the view leaves the window.
     */
    protected override fun onDetachedFromWindow() {
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
        }
        countDownTimer = null
        super.onDetachedFromWindow()
    }

    companion object {
        /** The wait between two rewards of one bubble. */
        const val COUNT_DOWN_MILLIS = 60_000L
    }
}
