/*
 * Draws a filled four-sided shape whose left side slants from a point on the top edge down to the
 * bottom-left corner, then strokes its outline on top. The size comes from onSizeChanged. The
 * slant fraction, fill colour and stroke width come from XML attributes read once at construction.
 */
package com.renrora.video.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

import com.renrora.video.R

class SingleSlant @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var slantPercent = 0.1f
    /**
     * The stroke colour is fixed here; no attribute sets it.
     */
    private var borderColor = Color.parseColor("#4EEDF8")
    private var fillColor = 0
    private var fillPaint: Paint = Paint().apply { style = Paint.Style.FILL }
    private val borderPaint: Paint = Paint().apply { style = Paint.Style.STROKE }
    private var borderWidth = 0f
    /**
     * Cached view size, zero until the first onSizeChanged; onDraw builds both paths from these
     * values.
     */
    private var width = 0
    private var height = 0

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SingleSlant)
        // A missing attribute yields 0, which replaces the 0.1 initializer, so the slant point
        // moves to x = 0 and the shape draws as a plain rectangle.
        slantPercent = typedArray.getFloat(R.styleable.SingleSlant_slant_percent, 0f)
        fillColor = typedArray.getColor(R.styleable.SingleSlant_single_slant_bg_color, 0)
        borderWidth = typedArray.getDimension(R.styleable.SingleSlant_slant_border_width, 0f)
        typedArray.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Traces the slant point, top-right, bottom-right, bottom-left and back; for example width
        // 200, height 50 and slantPercent 0.1 give (20,0), (200,0), (200,50), (0,50).
        val path = Path().apply {
            moveTo(width.toFloat() * slantPercent, 0f)
            lineTo(width.toFloat() * 1, 0f)
            lineTo(width.toFloat() * 1, height.toFloat() * 1)
            lineTo(0f, height.toFloat() * 1)
            lineTo(width.toFloat() * slantPercent, 0f)
        }
        // The fill is drawn before the border, so the stroke paints over the fill's edges.
        fillPaint.color = fillColor
        canvas?.drawPath(path, fillPaint)

        // Border is inset by half the stroke width so it stays inside the view
        val borderPath = Path().apply {
            // Only y is inset at the slant point; with borderWidth 4 the path starts at
            // (width*slantPercent, 2), while the right and bottom edges move in by 2.
            moveTo(width.toFloat() * slantPercent, borderWidth / 2)
            lineTo(width.toFloat() - (borderWidth / 2), borderWidth / 2)
            lineTo(width.toFloat() - (borderWidth / 2), (height.toFloat() * 1) - (borderWidth / 2))
            lineTo((borderWidth / 2), (height.toFloat() * 1) - (borderWidth / 2))
            lineTo(width.toFloat() * slantPercent, borderWidth / 2)
        }
        borderPaint.color = borderColor
        borderPaint.strokeWidth = borderWidth
        borderPaint.strokeJoin = Paint.Join.ROUND
        canvas?.drawPath(borderPath, borderPaint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        width = w
        height = h
    }
}
