/*
 * A TextView that runs a scale AnimatorSet built by ScaleAnimatorSetFactory. Because the lazy set
 * is first read in init, every instance builds and starts the animation on construction.
 */
package com.synera.jibu.widget

import android.animation.AnimatorSet
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.module.jibumain.widget.ScaleAnimatorSetFactory

@SuppressLint("AppCompatCustomView")
class ScaleText(context: Context?, attrs: AttributeSet?) : TextView(context!!, attrs) {

    private val animatorSet: AnimatorSet by lazy { ScaleAnimatorSetFactory(this).invoke() }

    init {
        // 默认开启动画
        startAnimation()
    }

    val isAnimating get() = animatorSet.isRunning

    /**
     * 开始动画
     */
    fun startAnimation() = animatorSet.start()

    /**
     * 取消动画
     */
    fun cancelAnimation() = animatorSet.cancel()
}
