/*
 * Linear layout given the shared gradient at construction, unless it already has a non-gradient
 * background.
 */
package com.utils.library.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class GradientLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {
    init {
        applyGradientBackground()
    }
}
