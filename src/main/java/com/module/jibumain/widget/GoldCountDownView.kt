package com.module.jibumain.widget

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A null context throws immediately, before FrameLayout is constructed.
 */
class GoldCountDownView(
    context: Context?,
    attrs: AttributeSet?
) : FrameLayout(context!!, attrs) {

    private var countDownTimer: CountDownTimer? = null


    interface CountdownFinishListener {

    }

    fun setCountDownFinishListener(countdownCallbackListener: CountdownFinishListener) {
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
}
