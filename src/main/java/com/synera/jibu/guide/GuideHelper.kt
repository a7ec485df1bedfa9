/*
 * Builds the guide from plain views at run time: a full-size dimmed overlay holding one text, laid
 * over the activity's content view. The overlay has a click listener, so it takes every tap and
 * the page under it can't be used until the guide is dismissed.
 */
package com.synera.jibu.guide

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.synera.jibu.R

/**
 * The new-user guide: the page dimmed, a word pointing at one view.
 */
object GuideHelper {

    /** Shows the guide over fragment's screen at target; a tap takes it away and runs onClick. */
    fun showGuide(fragment: Fragment, target: View, onClick: () -> Unit) {
        // Nothing is shown, and onClick never runs, if the fragment has no activity or no content
        // view.
        val activity = fragment.activity ?: return
        val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        val overlay = FrameLayout(activity)
        overlay.setBackgroundColor(ContextCompat.getColor(activity, R.color.synera_dim))
        val tip = TextView(activity)
        tip.setText(R.string.synera_guide_tip)
        tip.setTextColor(Color.WHITE)
        tip.textSize = 16f
        overlay.addView(tip, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT))
        overlay.setOnClickListener {
            content.removeView(overlay)
            onClick()
        }
        content.addView(overlay, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        // Under the target once it is laid out.
        target.post {
            val at = IntArray(2)
            val origin = IntArray(2)
            target.getLocationInWindow(at)
            content.getLocationInWindow(origin)
            // Window positions become offsets inside content. A target at window x 40, y 300 and
            // 50 tall, with content at y 80, puts the tip at x 40, y 270.
            tip.x = (at[0] - origin[0]).toFloat()
            tip.y = (at[1] - origin[1] + target.height).toFloat()
        }
    }
}
