/*
 * Plain view carrying the shared gradient from construction, unless it already has another kind of
 * background.
 */
package com.utils.library.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

class GradientView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {
    init {
        applyGradientBackground()
    }
}
