/*
 * A custom view that draws the falling items itself. startRain creates ITEM_COUNT FallingItem
 * animations at random x positions, onDraw paints each item that has a position and keeps asking
 * for frames, and stopRunnable ends the rain after RAIN_MILLIS. rainType is the on/off state:
 * while it is null nothing is drawn and the frame loop stops. stopRain resets and drops every item
 * and also runs on detach, so no item keeps animating after the view has left the window.
 */
package com.module.jibumain.widget.redrain

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * The red packet (and gold) rain over the task page: items fall from above the top edge to below the bottom one
 * along random Bezier curves (FallingItem), for a few seconds, then the rain stops by itself. It takes no touches.
 */
class BezierRedPacket @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val items = mutableListOf<FallingItem>()
    /**
     * While null, onDraw returns at once and asks for no further frame.
     */
    private var rainType: RainType? = null
    private val redPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#F23C3C") }
    private val goldPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FFAF30") }
    /**
     * 36 dp in pixels: a packet is two thirds of it wide and all of it tall, and a coin's radius
     * is one third. Example: at density 2, itemSize is 72 px, a packet 48 by 72 px, and a coin
     * radius 24 px.
     */
    private val itemSize = resources.displayMetrics.density * 36
    private val rect = RectF()
    /**
     * Kept as a single object so removeCallbacks can find it again.
     */
    private val stopRunnable = Runnable { stopRain() }

    /** Starts a rain of the given kind (red packets, gold, or both), replacing any rain still falling. */
    fun startRain(type: RainType) {
        // Clears the old items and any pending stop first, so back-to-back calls keep one set of
        // ITEM_COUNT items and one timer.
        stopRain()
        rainType = type
        val size = itemSize.toInt()
        for (index in 0 until ITEM_COUNT) {
            // width and height are read at this moment; before the first layout both are 0, so
            // every path runs at x 0.
            val startX = (Math.random() * width).toInt()
            val endX = (Math.random() * width).toInt()
            // Each path starts one item size above the top and ends one below the bottom, so an
            // item enters and leaves entirely out of sight.
            items.add(FallingItem(startX, -size, endX, height + size, index).also { it.start() })
        }
        // The rain ends by itself after RAIN_MILLIS, unless stopRain or another startRain removes
        // this callback first.
        postDelayed(stopRunnable, RAIN_MILLIS)
        // Starts the draw loop; after that, each onDraw asks for the next frame.
        invalidate()
    }

    /** Stops the rain and clears the items. */
    fun stopRain() {
        removeCallbacks(stopRunnable)
        items.forEach { it.reset() }
        items.clear()
        rainType = null
        invalidate()
    }

    fun isRaining(): Boolean = rainType != null

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // With no rain, nothing is drawn and no frame is requested, which ends the loop.
        val type = rainType ?: return
        items.forEachIndexed { index, item ->
            // An item waiting out its start delay has no position yet.
            if (!item.updated) return@forEachIndexed
            // ALL alternates by position in the list: odd indices are gold and even ones red, so
            // index 3 is gold and index 4 is red.
            val gold = type == RainType.GOLD || (type == RainType.ALL && index % 2 == 1)
            // save and restore confine the rotation to this one item.
            canvas.save()
            // Rotates about the item's own centre, so it turns in place.
            canvas.rotate(item.angle, item.posX, item.posY)
            if (gold) {
                canvas.drawCircle(item.posX, item.posY, itemSize / 3, goldPaint)
            } else {
                rect.set(item.posX - itemSize / 3, item.posY - itemSize / 2, item.posX + itemSize / 3, item.posY + itemSize / 2)
                canvas.drawRoundRect(rect, itemSize / 8, itemSize / 8, redPaint)
            }
            canvas.restore()
        }
        // Only redraws; the items' animators move the positions, and this call asks for the next
        // frame while the rain lasts.
        postInvalidateOnAnimation()
    }

    override fun onDetachedFromWindow() {
        // Ends the animators and the pending stop when the view is detached.
        stopRain()
        super.onDetachedFromWindow()
    }

    companion object {
        private const val ITEM_COUNT = 20
        private const val RAIN_MILLIS = 3000L
    }
}
