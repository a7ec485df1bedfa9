/*
 * Applies the gradient in the constructor; setting strokeColor rebuilds the whole drawable with
 * the new border.
 */
package com.utils.library.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * A gradient panel; strokeColor draws a border around it (0: none).
 */
class GradientConstraintLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    var strokeColor: Int = 0
        set(value) {
            field = value
            // If the current background is not a GradientDrawable, this call leaves it untouched,
            // so the border does not appear.
            applyGradientBackground(value)
        }

    init {
        applyGradientBackground()
    }
}
