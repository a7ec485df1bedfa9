/*
 * Starts a scale pulse up to 110% around the centre on attach and clears it on detach. A view that
 * is reattached, such as a reused list row, starts pulsing again, and nothing keeps animating
 * while detached. Each half cycle lasts 600 ms.
 */
package com.utils.library.widget

import android.content.Context
import android.util.AttributeSet
import android.view.animation.Animation
import android.view.animation.ScaleAnimation

/**
 * Outlined text that keeps pulsing while it is on screen.
 */
class AnimStrokeText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    StrokeText(context, attrs, defStyleAttr) {

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startAnimation(ScaleAnimation(1f, 1.1f, 1f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            duration = 600
            repeatMode = Animation.REVERSE
            repeatCount = Animation.INFINITE
        })
    }

    override fun onDetachedFromWindow() {
        clearAnimation()
        super.onDetachedFromWindow()
    }
}
