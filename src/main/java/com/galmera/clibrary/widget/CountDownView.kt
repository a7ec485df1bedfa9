/*
 * A vertical column with an icon, a text line and a line that shows the seconds left, driven by
 * one Runnable posted on the view's own queue once a second. remainTime and running hold the
 * state: setCountdownTime loads the seconds, startCountDown queues the first tick, and pause or
 * stopAnim removes it.
 */
package com.galmera.clibrary.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The feed pages' reward envelope: an icon, the reward's text and the seconds left. The seconds count down only
 * between startCountDown and pause; when they reach 0 the listener hears it once.
 */
class CountDownView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /**
     * A fun interface, so Kotlin callers can pass a lambda.
     */
    fun interface OnCountDownFinishListener {
        fun countDownFinished()
    }

    private val image = ImageView(context)
    private val envelopText = TextView(context)
    private val timeText = TextView(context)
    /**
     * Cleared by stopAnim, after which reaching zero notifies nobody.
     */
    private var listener: OnCountDownFinishListener? = null
    /**
     * Whole seconds left; 0 or less means there is nothing to count.
     */
    private var remainTime = 0L
    /**
     * True from startCountDown until pause or the final tick; it keeps a second tick from being
     * queued.
     */
    private var running = false

    /**
     * Each run takes one second off and requeues itself while seconds remain. Example: starting
     * from 3 it shows 2s, then 1s, then blank at 0, and the listener is called once, about three
     * seconds after the start.
     */
    private val tick = object : Runnable {
        override fun run() {
            // A tick that still arrives after pause does nothing.
            if (!running) return
            remainTime--
            showTime()
            if (remainTime > 0) {
                postDelayed(this, 1000)
            } else {
                // Cleared before the listener runs, so the listener may call setCountdownTime and
                // startCountDown to begin a new count.
                running = false
                listener?.countDownFinished()
            }
        }
    }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        // 48 dp turned into pixels for the icon's square, for example 144 px at a density of 3.0.
        val size = (48 * resources.displayMetrics.density).toInt()
        addView(image, LayoutParams(size, size))
        for (text in listOf(envelopText, timeText)) {
            text.setTextColor(Color.BLACK)
            text.gravity = Gravity.CENTER
            addView(text, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        }
    }

    fun setImageResource(resId: Int) = image.setImageResource(resId)

    fun setAddCountDownListener(listener: OnCountDownFinishListener) {
        this.listener = listener
    }

    /** A new countdown of seconds, stopped until startCountDown. */
    fun setCountdownTime(seconds: Long) {
        // Zero or fewer seconds leave the time line blank and make startCountDown do nothing.
        pause()
        remainTime = seconds
        showTime()
    }

    fun setEnvelopText(text: String) {
        envelopText.text = text
    }

    /** Goes on counting, if any seconds are left. */
    fun startCountDown() {
        // Returning when already running keeps a single tick queued; without the check on
        // remaining seconds, a count at 0 would tick down to -1.
        if (running || remainTime <= 0) return
        running = true
        // The first tick comes a full second later, so the starting number stays on screen for
        // that second.
        postDelayed(tick, 1000)
    }

    fun pause() {
        running = false
        // Removing the queued tick means a later startCountDown waits a fresh full second, not the
        // rest of the interrupted one.
        removeCallbacks(tick)
    }

    /** Stops for good: the page is going. */
    fun stopAnim() {
        pause()
        // After this a finished count notifies nobody, although setCountdownTime and
        // startCountDown still work.
        listener = null
    }

    private fun showTime() {
        // Blank at 0 rather than "0s"; for example, 5 shows "5s".
        timeText.text = if (remainTime > 0) "${remainTime}s" else ""
    }
}
