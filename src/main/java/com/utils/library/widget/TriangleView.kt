/*
 * Fills a triangle whose base runs along the top edge and whose tip sits at the bottom centre,
 * stretched to the view's size. At 20×10 px the corners are (0,0), (20,0) and (10,10). Padding is
 * ignored.
 */
package com.utils.library.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

/**
 * The arrow under a tip: a triangle pointing down, in the tips' orange.
 */
class TriangleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFFFF5722.toInt() }

    override fun onDraw(canvas: Canvas) {
        val path = Path().apply {
            moveTo(0f, 0f)
            lineTo(width.toFloat(), 0f)
            lineTo(width / 2f, height.toFloat())
            close()
        }
        canvas.drawPath(path, paint)
    }
}
