/*
 * Draws the text twice: first the laid-out text with the paint switched to a white stroke, then
 * the normal draw. The paint belongs to the TextView itself, so its style is reset to FILL before
 * super.onDraw; otherwise the text would also be drawn as an outline.
 */
package com.utils.library.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text with a white outline, drawn under the text's own colour.
 */
open class StrokeText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatTextView(context, attrs, defStyleAttr) {

    override fun onDraw(canvas: Canvas) {
        layout?.let {
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = 3 * resources.displayMetrics.density
            paint.color = Color.WHITE
            canvas.save()
            // Shifted by the same paddings the TextView uses for its layout, so the outline lines
            // up with the text.
            canvas.translate(compoundPaddingLeft.toFloat(), extendedPaddingTop.toFloat())
            it.draw(canvas)
            canvas.restore()
            paint.style = Paint.Style.FILL
        }
        super.onDraw(canvas)
    }
}
