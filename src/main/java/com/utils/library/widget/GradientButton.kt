/*
 * Button whose constructor paints the shared gradient, unless it already has a background that is
 * not a GradientDrawable.
 */
package com.utils.library.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

class GradientButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.buttonStyle) :
    AppCompatButton(context, attrs, defStyleAttr) {
    init {
        applyGradientBackground()
    }
}
