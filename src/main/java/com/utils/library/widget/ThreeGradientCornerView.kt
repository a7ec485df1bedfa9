/*
 * Paints a full-width translucent track, then the filled part, then the text on top through
 * super.onDraw. The radius is half the height, so both ends are semicircles.
 */
package com.utils.library.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A rounded progress bar under its text: the filled part (setPercent, 0..1) in a three-colour gradient.
 */
class ThreeGradientCornerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatTextView(context, attrs, defStyleAttr) {
    private var percent = 0f
    private val track = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0x33000000 }
    private val fill = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setPercent(percent: Float) {
        // Values outside 0..1 are clamped: 1.4 draws a full bar and -0.2 draws an empty one.
        this.percent = percent.coerceIn(0f, 1f)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val radius = height / 2f
        canvas.drawRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), radius, radius, track)
        if (percent > 0f) {
            // The gradient spans the whole width rather than the filled part, so a 50% bar shows
            // only the first half of the colour run.
            fill.shader = LinearGradient(0f, 0f, width.toFloat(), 0f,
                intArrayOf(0xFFFFE082.toInt(), 0xFFFFB300.toInt(), 0xFFFF5722.toInt()), null, Shader.TileMode.CLAMP)
            canvas.drawRoundRect(RectF(0f, 0f, width * percent, height.toFloat()), radius, radius, fill)
        }
        super.onDraw(canvas)
    }
}
