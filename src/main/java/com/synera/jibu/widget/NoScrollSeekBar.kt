/*
 * Shows progress but can't be dragged: onTouchEvent takes every touch and returns true without
 * handling it, so only code changes the progress.
 */
package com.synera.jibu.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatSeekBar

class NoScrollSeekBar @JvmOverloads constructor(context: Context?, attrs: AttributeSet?,
                                                defStyleAttr: Int = 0) : AppCompatSeekBar(context!!, attrs, defStyleAttr) {

    @Synchronized
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }

    override fun onTouchEvent(event: MotionEvent)=true
}
