/*
 * Builds a fresh drawable on each call, replacing an existing GradientDrawable but keeping any
 * other background. Sizes are in dp: at density 3, the 12 dp corner radius is 36 px and the 2 dp
 * stroke is 6 px.
 */
package com.utils.library.widget

import android.graphics.drawable.GradientDrawable
import android.view.View

/**
 * The orange-to-red rounded background the app's gradient views draw, unless the layout gives them one.
 */
internal fun View.applyGradientBackground(strokeColor: Int = 0) {
    if (background != null && background !is GradientDrawable) return
    background = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(0xFFFFB300.toInt(), 0xFFFF5722.toInt())).apply {
        cornerRadius = 12 * resources.displayMetrics.density
        if (strokeColor != 0) setStroke((2 * resources.displayMetrics.density).toInt(), strokeColor)
    }
}
