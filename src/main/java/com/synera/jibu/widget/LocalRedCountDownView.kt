/*
 * Each view runs one tick that reposts itself every second and works out the time left from the
 * stored open time, never from a counter, so leaving and reopening the page loses nothing.
 * startCountDown must run first, since it sets the store key and the open button that the tick
 * uses.
 */
package com.synera.jibu.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.tencent.mmkv.MMKV

/**
 * One row of the step red packet page: the time left (mm:ss) until the row's next local red packet. The time the
 * last packet was opened is stored under key and this view's id, so the countdown goes on across visits. When it
 * runs out, the view gives way to the row's open button; a tap on the button or on the packet image starts the
 * next countdown and opens the packet.
 */
class LocalRedCountDownView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    private var storeKey = ""
    private var openView: View? = null

    private val tick = object : Runnable {
        override fun run() {
            // A key never written reads as 0, so left is far below zero and the open button shows
            // at once.
            val left = INTERVAL_MILLIS - (System.currentTimeMillis() - MMKV.defaultMMKV().decodeLong(storeKey, 0L))
            if (left > 0) {
                // Seconds round up: 59,001 ms left shows 01:00 and 1 ms shows 00:01, so 00:00 is
                // never on screen.
                val seconds = (left + 999) / 1000
                text = String.format("%02d:%02d", seconds / 60, seconds % 60)
                postDelayed(this, 1000)
            } else {
                visibility = View.GONE
                openView?.visibility = View.VISIBLE
            }
        }
    }

    fun startCountDown(key: String, openView: TextView, image: ImageView, onOpen: () -> Unit) {
        // The view's id joins the key, so rows on the same key keep their own times as long as
        // their ids differ.
        storeKey = KEY_PREFIX + key + id
        this.openView = openView
        val open = View.OnClickListener {
            if (openView.visibility == View.VISIBLE) {
                MMKV.defaultMMKV().encode(storeKey, System.currentTimeMillis())
                restart()
                onOpen()
            }
        }
        openView.setOnClickListener(open)
        image.setOnClickListener(open)
        visibility = View.VISIBLE
        openView.visibility = View.GONE
        restart()
    }

    private fun restart() {
        // Dropping any pending tick first keeps a single tick chain per view.
        removeCallbacks(tick)
        tick.run()
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(tick)
        super.onDetachedFromWindow()
    }

    companion object {
        private const val KEY_PREFIX = "local_red_"

        /** Time between two packets of a row. */
        private const val INTERVAL_MILLIS = 10 * 60 * 1000L
    }
}
