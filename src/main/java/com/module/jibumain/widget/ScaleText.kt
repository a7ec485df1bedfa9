/*
 * A TextView that, once constructed, pulses by scaling both axes from 1 to 1.2 and back over three
 * seconds.
 */
package com.module.jibumain.widget

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import android.widget.TextView

/**
 * 缩放文字
 */
@SuppressLint("AppCompatCustomView")
class ScaleText @JvmOverloads constructor(context: Context?, attrs: AttributeSet?) :
        TextView(context!!, attrs) {
    /**
     * Both axes run in one set so they stay in step; lazy creation builds it on the first
     * startAnimation call.
     */
    private val animatorSet by lazy {
        val textView: TextView = this
        AnimatorSet().apply {
            playTogether(
                    ObjectAnimator.ofFloat(textView, "scaleX", 1f, 1.2f, 1f),
                    ObjectAnimator.ofFloat(textView, "scaleY", 1f, 1.2f, 1f)
            )
            this.duration = 3000
            this.interpolator = LinearInterpolator()
        }
    }

    fun startAnimation() {
        animatorSet.start()
    }

    /**
     * Runs during construction; no repeat is configured, so it plays once unless startAnimation is
     * called again.
     */
    init {
        startAnimation()
    }
}
